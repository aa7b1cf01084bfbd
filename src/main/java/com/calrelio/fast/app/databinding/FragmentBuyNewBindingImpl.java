/*
 * Maps the newer buy screen layout, rooted in a LinearLayout, onto FragmentBuyNewBinding.
 * mapBindings fills a ten-slot array from the inflated tree. The private constructor casts the
 * slots into the parent fields in parameter order, then tags the root and calls invalidateAll to
 * schedule the first rebind. With no variables or observed fields, the synchronized dirty-flag
 * word only tracks whether that rebind is still pending.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrelio.fast.app.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentBuyNewBindingImpl extends FragmentBuyNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number paired with each id is its index in the bindings array; 0 is kept for the
        // root LinearLayout.
        sViewsWithIds.put(R.id.buy_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.v_title, 3);
        sViewsWithIds.put(R.id.v_msg, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.customIndicator, 7);
        sViewsWithIds.put(R.id.indicatorArrow, 8);
        sViewsWithIds.put(R.id.indicatorLine, 9);
    }
    // views
    private final LinearLayout rootLayout;

    public FragmentBuyNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 10 covers slots 0 through 9. A smaller value would make the casts below read
        // past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBuyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 7 (R.id.customIndicator) becomes linearLayout and slot 9
        // (R.id.indicatorLine) becomes view. Slot 4 (R.id.v_msg) becomes textView, while slot 3
        // (R.id.v_title) becomes textView2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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

    /**
     * Returns true from construction until executeBindings clears the word to zero.
     */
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
