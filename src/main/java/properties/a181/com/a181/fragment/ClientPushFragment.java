/*
 * Screen fragment that shows client push entries in a paged list, fetched through the presenter
 * with loadClientList(pageSize, page). Results come back through showResult under the tag
 * "clientList" and are added to one shared entities list that the adapter displays. The page
 * counter moves forward after each non-empty page. Pull-to-refresh sets page back to 1 and raises
 * isReset so the next result replaces the list. Reaching the last row requests the next page.
 * Tapping a row opens the detail screen, and the call button opens a dial popup. The list and the
 * paging state are saved into the instance-state Bundle and restored from it.
 */
package properties.a181.com.a181.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ClientPushDetailActivity;
import properties.a181.com.a181.activity.NewHomePageActivity;
import properties.a181.com.a181.adpter.ClientPushRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.ClientPushContract;
import properties.a181.com.a181.entity.ClientPushEntity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.ListEntity;
import properties.a181.com.a181.presenter.ClientPushPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.CommonPopupWindow;
import properties.a181.com.a181.view.ListEmptyView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;
import properties.a181.com.a181.view.TopBarView;

public class ClientPushFragment extends XBaseFragment<ClientPushPresenter> implements ClientPushContract.View {

    /**
     * These fields are filled by ClientPushFragment_ViewBinding from the inflated layout, so they
     * must stay non-private.
     */
    @BindView(R.id.rc_zixun_list)
    LoadingRecyclerView rcList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.container)
    LinearLayout container;

    ClientPushRecycleViewAdapter adapter;
    /**
     * The adapter holds this same list object, so the list is changed in place and never
     * reassigned; otherwise the adapter would keep showing the old data.
     */
    List<ClientPushEntity> entities=new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private PopupWindow popupWindow;

    /**
     * Number of the next page to request. It starts at 1 and is increased only after a non-empty
     * page arrives.
     */
    private int page=1;
    /**
     * Page size sent to the presenter, but showResult checks a literal 10 when deciding whether
     * more pages exist.
     */
    private int pageSize=10;
    /**
     * Set by pull-to-refresh so that the next non-empty result clears the old rows before adding
     * the new ones.
     */
    private boolean isReset=false;


    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_zixun_list;
    }

    @Override
    public void reloadData() {
        onViewReady();
    }

    @Override
    protected void initData() {
        super.initData();

        // The cast requires the top bar's parent to be a LinearLayout. Setting the top margin to
        // the status bar height places the bar just below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topBarView.getLayoutParams();
        params.setMargins(0, DensityUtil.getStatusBarHeight(getContext()), 0, 0);
        topBarView.setLayoutParams(params);//设置控件位置

        topBarView.setTitle("客户推送");
        topBarView.setVisibility(View.VISIBLE);
        topBarView.hideBack();

        //下拉刷新
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page; isReset makes showResult replace the list instead of
                // appending to it.
                page=1;
                isReset=true;
                presenter.loadClientList(pageSize,page);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rcList.setLayoutManager(layoutManager);

        adapter = new ClientPushRecycleViewAdapter(entities);
        adapter.setOnItemClickListener(new ClientPushRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes entities directly, relying on the adapter rows matching the
                // list order one to one.
                bundle.putLong("id", entities.get(position).getId());
                startActivityWithBundle(ClientPushDetailActivity.class, bundle);
            }

            @Override
            public void onCallClick(View view, int position) {
                showCallPopup(position);
            }
        });
        ListEmptyView emptyView = new ListEmptyView(getContext(),1);
        rcList.setEmptyView(emptyView);
        rcList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        rcList.setAdapter(adapter);
        rcList.addScrollListener();
        // page already points to the next page here, because showResult increased it after the
        // last load; after page 1 arrives, this call asks for page 2.
        rcList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                rcList.setLoading(true);
                presenter.loadClientList(pageSize,page);//加载下一页
            }
        });



    }


    @Override
    protected void onViewReady() {
        super.onViewReady();
        // First load uses page as it stands: 1 on a fresh start, or the restored value after a
        // state restore.
        presenter.loadClientList(pageSize,page);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast succeeds because entities is created as an ArrayList, which is Serializable;
        // the saved list is copied back in onViewStateRestored.
        outState.putSerializable("list",(Serializable) entities);
        outState.putInt("page",page);
        outState.putInt("pageSize",pageSize);
        outState.putBoolean("isReset",isReset);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState!=null){
            // The contents are copied into the existing list rather than replacing the field, so
            // the adapter built in initData keeps pointing at the right list.
            List<ClientPushEntity> saved=(List<ClientPushEntity>) savedInstanceState.getSerializable("list");
            entities.clear();
            entities.addAll(saved);
            if (adapter!=null) adapter.notifyDataSetChanged();
            // Keys missing from the Bundle fall back to the starting values 1, 10 and false.
            page=savedInstanceState.getInt("page",1);
            pageSize=savedInstanceState.getInt("pageSize",10);
            isReset=savedInstanceState.getBoolean("isReset",false);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showStatus(Object data, int status) {

    }

    @Override
    public void showError(String error) {
        super.showErrorView(vRefreshView, error);
    }

    @Override
    public void showResult(Object o, String tag) {
        // Example: the first page returns 10 items, so noMore is false, the items are added and
        // page becomes 2. The next page returns 4 items, so noMore is true and page becomes 3. An
        // empty result when page is greater than 1 shows a toast and sets noMore. An empty result
        // on page 1 hides the list and shows the empty layout.
        if(tag.equals("clientList")){
            ListEntity listEntity=(ListEntity) o;
            if(listEntity!=null){
                List<ClientPushEntity> contents=listEntity.getContent();
                if (contents!=null && contents.size()>0){
                    if (contents.size()<10){
                        adapter.setNoMore(true);
                    }else {
                        adapter.setNoMore(false);
                    }
                    // The list is cleared only once data has arrived, so a refresh that returns
                    // nothing leaves the old rows on screen.
                    if (isReset){
                        entities.clear();
                        isReset=false;
                        vRefreshView.setRefreshing(false); //下拉刷新结束,隐藏刷新进度条
                    }
                    entities.addAll(contents);
                    adapter.notifyDataSetChanged();
                    page++;
                }else{
                    if (page>1){
                        showToast("没有新数据");
                        vRefreshView.setRefreshing(false);
                        adapter.setNoMore(true);
                        adapter.notifyDataSetChanged();
                    }else {
                        clEmpty.setVisibility(View.VISIBLE);
                        vRefreshView.setVisibility(View.GONE);
                    }
                }
            }else {
                showToast("没有新数据");
                vRefreshView.setRefreshing(false);
                adapter.setNoMore(true);
                adapter.notifyDataSetChanged();
            }

        }else if(tag.equals(GlobalVar.RESULT_MERCHANT_FREEZE)){
            // Both merchant-status tags store isBusiness as false and then ask the hosting
            // activity, which must be a NewHomePageActivity for the cast to succeed, to show its
            // error state.
            AppSharePreferenceMgr.putValue(getContext(),"isBusiness",false);
            ((NewHomePageActivity)getActivity()).showMerchantStatusError(0);
        }else if(tag.equals(GlobalVar.RESULT_NOT_MERCHANT)){
            AppSharePreferenceMgr.putValue(getContext(),"isBusiness",false);
            ((NewHomePageActivity)getActivity()).showMerchantStatusError(1);
        }
    }

    @Override
    public void showMessage(String error, String errorCode) {
        // The message and code are joined with no separator between them.
        showToast(error+errorCode);
    }

    /**
     * 拨打电话的弹框
     */
    private void showCallPopup(int position){
        popupWindow= new CommonPopupWindow.Builder(getActivity()).
                setLayoutId(R.layout.view_popup_window)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackgroundDimAmount(0.5f)
                .setViewInterface(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void onLayoutInflated(View view, int layoutResId) {
                        TextView tvSelect=view.findViewById(R.id.tv_select);
                        TextView tvCancel=view.findViewById(R.id.tv_cancel);
                        TextView tvCallName=view.findViewById(R.id.tv_call_name);
                        TextView tvCallNumber=view.findViewById(R.id.tv_call_number);
                        final String mobile;
                        tvCallName.setText("拨打给该客户");
                        // With no mobileHome, the label is a space followed by mobile, and only
                        // mobile is dialled. Otherwise, for mobileHome "86" and mobile "12345",
                        // the label reads "86 12345" and the dialled URI is "tel:8612345".
                        if (entities.get(position).getMobileHome()==null){
                            tvCallNumber.setText(" "+entities.get(position).getMobile());
                            mobile=entities.get(position).getMobile();
                        }else {
                            tvCallNumber.setText(entities.get(position).getMobileHome()+" "+entities.get(position).getMobile());
                            mobile=entities.get(position).getMobileHome()+entities.get(position).getMobile();
                        }

                        //去拨打电话
                        tvSelect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The popup is dismissed before the permission check, so it closes
                                // even when the call cannot be placed.
                                if (popupWindow!=null)popupWindow.dismiss();
                                Intent dialIntent =  new Intent(Intent.ACTION_CALL, Uri.parse( "tel:" + mobile));
                                // ACTION_CALL needs CALL_PHONE to be granted at runtime; without
                                // it the method only shows a toast and returns, and no permission
                                // request is made here.
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                                    showToast("请设置拨打电话的权限");
                                    return;
                                }
                                getActivity().startActivity(dialIntent);
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (popupWindow!=null)popupWindow.dismiss();
                            }
                        });
                    }
                }).setOutsideTouchable(true).build();
        // Shown centred over the container view, which must already be attached for showAtLocation
        // to work.
        popupWindow.showAtLocation(container, Gravity.CENTER, 0,0);
    }

}
