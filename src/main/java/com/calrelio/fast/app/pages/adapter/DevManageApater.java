/*
 * Renders the device list in item_dev_manage rows. Each row binds the entity, then picks an icon
 * from the oem field and a title from the brand. The brand falls back to "Android" when empty. The
 * subtitle is the creation time as a formatted date.
 */
package com.calrelio.fast.app.pages.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemDevManageBinding;
import com.calrelio.fast.app.entity.DevListEntity;

import java.util.List;

public class DevManageApater extends BaseQuickAdapter<DevListEntity, BaseDataBindingHolder<ItemDevManageBinding>> {

    public DevManageApater(List<DevListEntity> list) {
        super(R.layout.item_dev_manage, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDevManageBinding> holder, DevListEntity item) {
        ItemDevManageBinding binding = holder.getDataBinding();
        // Rows with a null or empty entity are left unbound.
        if (binding != null && ObjectUtils.isNotEmpty(item)) {
            binding.setDevListEntity(item);
            binding.executePendingBindings();

            // Only the exact, case-sensitive "android" gets the Android icon; any other value,
            // such as "Android", gets the iOS icon. oem must be non-null.
            if (item.getOem().equals("android")) {
                binding.iconView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.iv_device_and));
            } else {
                binding.iconView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.iv_device_ios));
            }

            // An empty brand shows the literal "Android" whatever the oem value is.
            if (item.getBrand().isEmpty()) {
                binding.titleView.setText("Android");
            } else {
                binding.titleView.setText(item.getBrand());
            }

            // The value is read as milliseconds since the epoch and formatted as year-month-day
            // with a 24-hour time, in the device's default time zone.
            binding.subtitleView.setText(TimeUtils.millis2String(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        }
    }

}
