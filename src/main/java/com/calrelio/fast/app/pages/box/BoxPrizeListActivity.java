/*
 * Shows the reward history: initView sets up a vertical list with an empty BoxPrizeAdapter and at
 * once requests the history from UserApi. The reply is handled on the main thread. It either fills
 * the adapter or, when its list is empty, gives the adapter the empty layout instead.
 */
package com.calrelio.fast.app.pages.box;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityPayHistoryBinding;
import com.calrelio.fast.app.entity.BoxHistoryModel;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.UserApi;
import com.calrelio.fast.app.pages.adapter.BoxPrizeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 获奖名单
 */
public class BoxPrizeListActivity extends BaseMvvmActivity<ActivityPayHistoryBinding> {


    /**
     * Created in initView with no data; loadPrizeList fills it later.
     */
    private BoxPrizeAdapter prizeAdapter;

    @Override
    protected int getContentViewLayoutId() {
        // Reuses the pay history layout; only its recyclerView is used here.
        return R.layout.activity_pay_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        prizeAdapter = new BoxPrizeAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(prizeAdapter);
        loadPrizeList();

    }

    private void loadPrizeList() {
        // The request runs on the io scheduler and its result is observed on the main thread,
        // which is needed before handleData can touch the adapter. The result passes through
        // ResponseTransformer.handleResult first.
        UserApi.Build.create()
                .getRewardHistory(1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<BoxHistoryModel>() {
                    @Override
                    public void handleDisposable(Disposable disposable) {
                    }

                    @Override
                    public void handleData(BoxHistoryModel response) {
                        if (ObjectUtils.isEmpty(response.getLists())) {
                            // 空状态
                            prizeAdapter.setEmptyView(R.layout.empty_layout);
                        } else {
                            prizeAdapter.setList(response.getLists());
                        }
                    }
                });
    }
}
