/*
 * Connects the main screen's inflated views to the typed fields of its parent binding. The static
 * table gives each view id a slot in a 33-entry array, and mapBindings fills that array from the
 * view tree. The private constructor casts every slot, 0 through 32, and passes them to the
 * parent. Slot 0 is the ConstraintLayout root and becomes the rootLayout field. With no variables
 * in the layout, a rebind does no view work and only clears the dirty flag.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. The values 1 to 32 each occur once, which leaves slot 0
     * for the root; a repeated id would keep only its last slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_tool, 2);
        sViewsWithIds.put(R.id.top_mode, 3);
        sViewsWithIds.put(R.id.iv_kefu, 4);
        sViewsWithIds.put(R.id.rl_marqueeText, 5);
        // This id is read from the banner library's R class, but here it is still just an int key
        // in the table.
        sViewsWithIds.put(com.youth.banner.R.id.icon, 6);
        sViewsWithIds.put(R.id.marqueeText, 7);
        sViewsWithIds.put(R.id.rl_center, 8);
        sViewsWithIds.put(R.id.tv_up, 9);
        sViewsWithIds.put(R.id.tv_down, 10);
        sViewsWithIds.put(R.id.tv_delay, 11);
        sViewsWithIds.put(R.id.rl_ad, 12);
        sViewsWithIds.put(R.id.textSwitcher, 13);
        sViewsWithIds.put(R.id.bl_choose_mode, 14);
        sViewsWithIds.put(R.id.tv_model, 15);
        sViewsWithIds.put(R.id.rl_speed_container, 16);
        sViewsWithIds.put(R.id.rl_speed, 17);
        sViewsWithIds.put(R.id.circular_progress, 18);
        sViewsWithIds.put(R.id.speed_clock, 19);
        sViewsWithIds.put(R.id.rl_bo, 20);
        sViewsWithIds.put(R.id.rl_line, 21);
        sViewsWithIds.put(R.id.iv_flag, 22);
        sViewsWithIds.put(R.id.tv_line_name, 23);
        sViewsWithIds.put(R.id.rl_moshi, 24);
        sViewsWithIds.put(R.id.tv_whole, 25);
        sViewsWithIds.put(R.id.arc_menu_view, 26);
        sViewsWithIds.put(R.id.app_hot, 27);
        sViewsWithIds.put(R.id.rl_switch, 28);
        sViewsWithIds.put(R.id.iv_switch_mode, 29);
        sViewsWithIds.put(R.id.main_buy, 30);
        sViewsWithIds.put(R.id.caixa_l, 31);
        sViewsWithIds.put(R.id.img_gift, 32);
    }
    /**
     * All bits stay set until the constructor's invalidateAll sets the flag to 1, the single bit
     * used.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the root plus 32 mapped slots. It must be at least the highest slot plus one, or
        // mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's field order, not slot order. For example, the first argument,
        // linearLayout27, is slot 27 (app_hot), and the thirteenth, rootLayout, is slot 0. Each
        // cast must match the real view type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (com.calrelio.fast.app.view.ArcMenuView) bindings[26]
            , (com.noober.background.view.BLRelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.calrelio.fast.app.view.CircularProgressView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calrelio.fast.app.view.MarqueeTextView) bindings[7]
            , (com.noober.background.view.BLRelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (com.noober.background.view.BLRelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.calrelio.fast.app.view.ConnectionTimeTextView) bindings[19]
            , (android.widget.TextSwitcher) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            );
        // rootLayout here is the parent's field, so no private root is kept. The tag that
        // mapBindings used to find it is cleared before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind lets ViewDataBinding schedule the pass instead of running it now;
        // executeBindings later clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
