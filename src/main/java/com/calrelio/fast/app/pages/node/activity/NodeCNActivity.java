package com.calrelio.fast.app.pages.node.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityNodeListBinding;
import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.pages.adapter.NodePagerAdapter;
import com.calrelio.fast.app.pages.main.fragment.NodeFragment;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app.utils.NodeCacheManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-page node picker. It shows cached nodes at once and then refreshes them from the network.
 */
public class NodeCNActivity extends BaseMvvmActivity<ActivityNodeListBinding> {

    private int pageIndex = 0;
    private List<NodeFragment> fragments = new ArrayList<>();
    private boolean loading = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_node_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // "mode" is Home's customMode (true = 自选模式), so wise (智连模式) is its inverse; a missing
        // extra counts as 智连模式, Home's starting mode.
        boolean wise = !getIntent().getBooleanExtra("mode", false);
        bindClicks();
        // The pager must be built first, because updateFragments only reaches pages it has already
        // added.
        setupPager(wise);
        loadCachedNodes();
        observeGoBackEvent();
    }

    private void bindClicks() {
        binding.imageView.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void finishIfGoBack(Boolean goBack) {
        if (goBack) {
            finish();
        }
    }

    private void loadCachedNodes() {
        // While a request is in flight, neither the cache read nor the fetch runs again.
        if (loading) return;

        NodeResponse cachedData = NodeCacheManager.getInstance().getNodeData();
        if (cachedData != null) {
            // Cached data is shown first, once the pager's first layout has added the fragments
            // (a post runs after that layout). The fetch still runs and its result replaces it.
            binding.viewPager.post(() -> updateFragments(cachedData));
        }
        fetchNodes();
    }

    private void fetchNodes() {
        if (loading) return;

        // Set before the request. Both callbacks clear it so that a later call can fetch again.
        loading = true;
        HttpRepository.getInstance().getNodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaHelper.SimpleObserver<NodeResponse>(this) {
                    @Override
                    public void onFailure(ApiException e) {
                        loading = false;
                        ErrorHandler.handle(e);
                    }

                    @Override
                    public void onData(NodeResponse data) {
                        loading = false;
                        // Saved before display, so the next opening shows it from cache.
                        NodeCacheManager.getInstance().saveNodeData(data);
                        updateFragments(data);
                    }
                });
    }

    private void observeGoBackEvent() {
        // Bound to this activity's lifecycle, so no manual removal is needed. A true value closes
        // the screen.
        LiveEventBus.get("go_back_home", Boolean.class)
                .observe(this, this::finishIfGoBack);
    }

    private void setupPager(boolean wise) {
        // pageIndex is 0 when wise and 1 otherwise. autoMode (智连: a region picks its first node)
        // follows wise and is shared by both fragments.
        pageIndex = wise ? 0 : 1;
        boolean autoMode = wise;

        fragments.clear();
        fragments.add(new NodeFragment(0, autoMode));
        fragments.add(new NodeFragment(1, autoMode));

        NodePagerAdapter adapter = new NodePagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // These tabs exist only because setupWithViewPager created one per page of the two-page
        // adapter.
        binding.tabLayout.getTabAt(0).setText("普通节点");
        binding.tabLayout.getTabAt(1).setText("高级节点");
    }

    private void updateFragments(NodeResponse data) {
        if (data == null) return;

        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // The pages the fragment manager holds: those built here, or after a rotation those it
            // restored. Pages not yet added are skipped, and data arriving before that is not
            // passed to them.
            if (fragment instanceof NodeFragment) {
                ((NodeFragment) fragment).updateNodeData(data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
        fragments.clear();
        loading = false;
    }
}
