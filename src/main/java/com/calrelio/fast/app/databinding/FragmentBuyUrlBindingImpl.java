/*
 * Fills FragmentBuyUrlBinding from the URL buy layout, whose root is a RelativeLayout. The public
 * constructor has mapBindings gather sixteen slots from the inflated tree using the id table. The
 * private constructor casts them in the parent's parameter order, tags the root and schedules a
 * first rebind through invalidateAll. The layout binds no expressions, so the synchronized
 * dirty-flag word shared by invalidateAll, hasPendingBindings and executeBindings only marks a
 * pending rebind.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;
import com.noober.background.view.BLTextView;

public class FragmentBuyUrlBindingImpl extends FragmentBuyUrlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number paired with each id is that view's index in the bindings array, so
        // R.id.wv_url lands in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.wv_url, 1);
        sViewsWithIds.put(R.id.buy_up, 2);
        sViewsWithIds.put(R.id.ll_pay, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.ll_pay01, 6);
        sViewsWithIds.put(R.id.tv_price01, 7);
        sViewsWithIds.put(R.id.iv_right01, 8);
        sViewsWithIds.put(R.id.ll_pay02, 9);
        sViewsWithIds.put(R.id.tv_price02, 10);
        sViewsWithIds.put(R.id.iv_right02, 11);
        sViewsWithIds.put(R.id.ll_pay03, 12);
        sViewsWithIds.put(R.id.tv_price03, 13);
        sViewsWithIds.put(R.id.iv_right03, 14);
        sViewsWithIds.put(R.id.tv_app_commit, 15);
    }
    // views
    private final RelativeLayout rootLayout;

    public FragmentBuyUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 16 is the fifteen id slots plus the root. Lowering it would make reads such
        // as bindings[15] go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBuyUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes relativeLayout first, so slot 2 (R.id.buy_up) leads. The four iv_right
        // slots 5, 8, 11 and 14 follow, then the four ll_pay slots 3, 6, 9 and 12. webView, the
        // last parameter, takes slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (BLTextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (WebView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
