/*
 * Declares a row binding for a NodeEntity.ListsBean, exposing a circular avatar, a
 * BLConstraintLayout root, a BLImageView icon and title, time and content texts. The protected
 * constructor only stores the resolved views in final fields, and the row's data enters through
 * the abstract setNode.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.NodeEntity;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNodeBinding extends ViewDataBinding {

    /**
     * Holds the node passed to setNode, for an implementing class to read when it binds the row.
     */
    protected NodeEntity.ListsBean mNode;

    public final CircleImageView avatarView;

    public final BLConstraintLayout rootLayout;

    public final BLImageView iconView;

    public final TextView titleView;

    public final TextView timeView;

    public final TextView contentView;

    /**
     * Each view arrives already resolved and cast; the constructor adds no checks and keeps
     * references only.
     */
    protected ItemNodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarView
        , BLConstraintLayout rootLayout
        , BLImageView iconView
        , TextView titleView
        , TextView timeView
        , TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.contentView = contentView;
    }

    public abstract void setNode(NodeEntity.ListsBean node);

}
