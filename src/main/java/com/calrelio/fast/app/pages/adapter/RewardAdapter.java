/*
 * Lists reward packages as data-bound rows, each showing a tip line and a title built from the
 * point cost, a currency label and the package name, with a background that marks the selected
 * package. For any language other than zh, names and tips are swapped for entries from a
 * translation map before display.
 */
package com.calrelio.fast.app.pages.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemRewardBinding;
import com.calrelio.fast.app.entity.RewardPackageModel;

import java.util.HashMap;
import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardPackageModel.RewardPackageBean, BaseDataBindingHolder<ItemRewardBinding>> {

    private final String language;
    private final HashMap translations;

    public RewardAdapter(List<RewardPackageModel.RewardPackageBean> list, String language, HashMap translations) {
        super(R.layout.item_reward, list);
        this.language = language;
        this.translations = translations;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRewardBinding> baseViewHolder, RewardPackageModel.RewardPackageBean rewardPackageBean) {
        ItemRewardBinding binding = baseViewHolder.getDataBinding();
        if (binding != null) {
            // The language must be non-null. Translated text is written back into the bean; a
            // missing key makes get return null, and the resulting exception is swallowed. The
            // remaining text then stays unchanged, so a name can end up translated while its tip
            // is not.
            if (!language.equals("zh")) {
                try {
                    rewardPackageBean.setName(translations.get(rewardPackageBean.getName()).toString());
                    rewardPackageBean.setTip(translations.get(rewardPackageBean.getTip()).toString());
                } catch (Exception e) {
                }
            }
            if (rewardPackageBean.isSelect()) {
                binding.titleView.setBackgroundResource(R.drawable.icon_vip_select);
            } else {
                binding.titleView.setBackgroundResource(R.drawable.icon_vip_unselect);
            }
            binding.valueView.setText("" + rewardPackageBean.getTip());
            // For example, a cost of 100 and a name X yield 100, then the dollar string, a space,
            // then X.
            binding.titleView.setText(rewardPackageBean.getExpense_point() + getContext().getString(R.string.dollar) + " " + rewardPackageBean.getName());
        }
    }
}
