/*
 * Shows a list of house listings filtered by audit or sale status, and lets the user edit a
 * listing, open a QR dialog for approved ones, or change the sale status of approved listings that
 * are on sale. newInstance stores type and ownerFlag as arguments, getBundleArgs turns them into
 * the auditStatus, saleStatus and ownerFlag filters, and loadHouseSourceList sends only the
 * non-empty filters to ApiHttpHelper. Results go into houseSources, the same list object the
 * adapter displays. A status change posts an RxBus message that subscribeRefreshEvent picks up to
 * reload page one, and the subscription is disposed in onDestroyView.
 */
package properties.a181.com.a181.newPro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.activity.ActivityHouseSourceSubmit;
import properties.a181.com.a181.newPro.adapter.AdapterHouseSource;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.apihttp.RequestCallBack;
import properties.a181.com.a181.newPro.base.BaseFragment;
import properties.a181.com.a181.newPro.bean.BeanHouseSoureList;
import properties.a181.com.a181.newPro.bean.BeanRxBusMsg;
import properties.a181.com.a181.newPro.common.CommonData;
import properties.a181.com.a181.newPro.utils.ActivityLaunchUtils;
import properties.a181.com.a181.newPro.utils.DialogAssistUtils;
import properties.a181.com.a181.newPro.utils.DialogUtils;
import properties.a181.com.a181.newPro.utils.DisplayUtil;
import properties.a181.com.a181.newPro.utils.RxBusUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.view.DividerItemDecoration;
import properties.a181.com.a181.utils.ScreenUtils;

import retrofit2.Call;

/**
 * @des:房源列表
 */
public class FragmentHouseSourceList extends BaseFragment {

    @BindView(R.id.cl_main)
    ConstraintLayout clMain;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_house_source_list;
    }

    public @interface ParamsKey {

    }


    /**
     * Request filters set by getBundleArgs; an empty or null value means that parameter is left
     * out of the request.
     */
    String auditStatus;
    String ownerFlag;
    String saleStatus;


    /**
     * Backing list handed directly to AdapterHouseSource, so changes made here appear after
     * refreshAdapter notifies the adapter.
     */
    List<BeanHouseSoureList.ObjBean> houseSources = new ArrayList<>();

    /**
     * Compared with the incoming code in onActivityResult to recognise results for this fragment's
     * own requests.
     */
    int requestCode = 10010;
    String type = "";
    AdapterHouseSource adapter;
    /**
     * Held so that onDestroyView can stop the RxBus subscription and no reload reaches a destroyed
     * view.
     */
    private Disposable refreshDisposable;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        loadHouseSourceList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // The parameter shadows the field, so this.requestCode is needed to compare against
            // 10010.
            if (requestCode == this.requestCode) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {

                    }
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * 新建
     */
    public static FragmentHouseSourceList newInstance(String type, String ownerFlag) {
        FragmentHouseSourceList fragment = new FragmentHouseSourceList();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("ownerFlag", ownerFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundleArgs(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("type", "");
            ownerFlag = bundle.getString("ownerFlag", "");
        }

        // Falls back to DisplayUtil's owner flag (argument 0) when newInstance was given no flag
        // or an empty one.
        if (StringUtils.isEmpty(ownerFlag)) {
            ownerFlag = DisplayUtil.getOwnerFlag(getActivity(), 0);
        }

        // Maps type to a tab index and then the index to filters; for example "sold" gives tab 3,
        // so auditStatus is "" and saleStatus is "sold". An unknown or empty type leaves tab at
        // -1, no case matches, and both filters keep their earlier values (null at first).
        int tab = -1;
        switch (type) {
            case "pending": {
                tab = 1;
                break;
            }

            case "failure":
                tab = 2;
                break;
            case "pass":
                tab = 0;
                break;
            case "sold":
                tab = 3;
                break;

        }
        switch (tab) {
            case 0: {
                auditStatus = "pass";
                saleStatus = "";
                break;
            }

            case 1: {
                auditStatus = "pending";
                saleStatus = "";
                break;
            }

            case 2: {
                auditStatus = "failure";
                saleStatus = "";
                break;
            }

            case 3: {
                auditStatus = "";
                saleStatus = "sold";
                break;
            }
        }
    }

    @Override
    public void initView(View parentView) {
        int childCount = ((ViewGroup) parentView).getChildCount();
        if (childCount > 0) {
            int id = ((ViewGroup) parentView).getChildAt(0).getId();
            View view = ((ViewGroup) parentView).getChildAt(0);
        }
        // The adapter must exist before any refresh event arrives, because reloadFirstPage leads
        // to refreshAdapter, which calls adapter.
        setupRecyclerView();
        subscribeRefreshEvent();
    }


    /**
     * 加载列表数据
     */
    private void loadHouseSourceList() {
        // Only non-empty filters are added, so for type "pass" the map holds auditStatus "pass"
        // and ownerFlag, but no saleStatus.
        Map<String, Object> params = new HashMap<>();

        if (StringUtils.isNotEmpty(auditStatus)) {
            params.put("auditStatus", auditStatus);
        }

        if (StringUtils.isNotEmpty(ownerFlag)) {
            params.put("ownerFlag", ownerFlag);
        }

        if (StringUtils.isNotEmpty(saleStatus)) {
            params.put("saleStatus", saleStatus);
        }

        ApiHttpHelper.getInstance().getHouseSourceList(params, new RequestCallBack() {
            @Override
            public void onSuccess(Object result, String tip, long status) {
                // The callback gives an untyped result, which is cast to the listing list.
                List<BeanHouseSoureList.ObjBean> houseSoureList = (List<BeanHouseSoureList.ObjBean>) result;
                if (houseSoureList != null && houseSoureList.size() > 0) {
                    // Page 1 replaces the whole list; later pages append to what is already shown.
                    if (pageNumber == 1) {
                        houseSources.clear();
                        houseSources.addAll(houseSoureList);
                    } else {
                        houseSources.addAll(houseSoureList);
                    }
                    refreshAdapter();
                } else {
                    // An empty first page clears stale rows, while an empty later page leaves the
                    // current list as it is.
                    if (pageNumber == 1) {
                        houseSources.clear();
                        refreshAdapter();
                    }

                }

            }

            @Override
            public void onStatusError(long status, String tip) {

            }

            @Override
            public void onCallError(Call call, String msg) {
                // 显示网络加载错误的状态
                showLoadingHolder();
            }
        });

    }


    /**
     * Sends the listing id as a string with the new status, then shows a success or failure result
     * dialog.
     */
    private void updateHouseStatus(long id, String type) {
        ApiHttpHelper.getInstance().updateHouseStatus(id + "", type, new RequestCallBack() {
            @Override
            public void onSuccess(Object result, String tip, long status) {
                DialogAssistUtils.getInstance().showResult(getActivity(), true);
                postRefreshEvent(id);
            }

            @Override
            public void onStatusError(long status, String tip) {
                DialogAssistUtils.getInstance().showResult(getActivity(), false);
                // A status error still posts a refresh so the list reloads from the server; a call
                // error does not.
                postRefreshEvent(id);
            }

            @Override
            public void onCallError(Call call, String msg) {
                DialogAssistUtils.getInstance().showResult(getActivity(), false);
            }
        });
    }





    /**
     * 订阅刷新事件
     */
    private void subscribeRefreshEvent() {
        // Every bus event is cast to BeanRxBusMsg before it is filtered by type.
        refreshDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, BeanRxBusMsg>() {
            @Override
            public BeanRxBusMsg apply(Object o) throws Exception {
                return (BeanRxBusMsg) o;
            }
        }).subscribe(new Consumer<BeanRxBusMsg>() {
            @Override
            public void accept(BeanRxBusMsg msg) throws Exception {
                if (msg != null) {
                    // Only messages of type "id_house_source_list" trigger a reload; the id they
                    // carry is not read.
                    if (msg.getType().equals("id_house_source_list")) {
                        reloadFirstPage();
                    }
                }
            }
        });
    }

    private void postRefreshEvent(long id) {
        // Uses the same type string the subscription filters on, so this fragment and any other
        // subscribed instance reload their first page.
        BeanRxBusMsg msg = new BeanRxBusMsg.Builder().withType("id_house_source_list")
                .withId(id).build();
        RxBusUtils.getInstance().post(msg);
    }

    private void setupRecyclerView() {
        adapter = new AdapterHouseSource(getActivity(), houseSources);

        // Adds a divider drawable with a 14dp value converted to pixels.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                1, R.drawable.recyclerview_divider, ScreenUtils.dp2px(getActivity(), 14.0F)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (StringUtils.isNotEmpty(FragmentHouseSourceList.this.adapter.getData())) {
                    StringUtils.isNotEmpty(FragmentHouseSourceList.this.adapter.getData().get(position));
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are told apart by id: edit, authentication (QR) and status change.
                switch (view.getId()) {
                    case R.id.tv_edt_house_source: {
                        // Items whose sell status is "sold" cannot be opened for editing.
                        if (!"sold".equals(houseSources.get(position).getSellStatus())) {
                            // Opens the submit screen in edit mode with the listing id as a
                            // string.
                            ActivityHouseSourceSubmit.start(getActivity(), houseSources.get(position).getId() + "", "type_Edit");
                        }
                        break;
                    }
                    case R.id.tv_authentication:

                        // The QR dialog is offered only for listings whose audit status is "pass".
                        if (houseSources.get(position).getAuditStatus().equals("pass") ) {
                            DialogUtils.getInstance().showQRDialog(getActivity(), "", "", new DialogUtils.OnQRYesOrNoListener() {
                                @Override
                                public void onYes(String tip) {
                                    // On confirm, launches using the text of
                                    // str_mine_house_remark11.
                                    ActivityLaunchUtils.getInstance().launch(getActivity(), getActivity().getResources().getString(R.string.str_mine_house_remark11));

                                }

                                @Override
                                public void onNo(String msg) {

                                }
                            });
                         }
                        break;
                    case R.id.tv_edt_house_status:

                        // A status change is offered only when the listing is both audited "pass"
                        // and selling "on_sale".
                        if (StringUtils.isNotEmpty(houseSources.get(position).getAuditStatus())
                                && houseSources.get(position).getAuditStatus().equals("pass")
                                && StringUtils.isNotEmpty(houseSources.get(position).getSellStatus())
                                && houseSources.get(position).getSellStatus().equals("on_sale")) {
                            DialogUtils.getInstance().showCKDialog(getActivity(), getActivity().getResources().getString(R.string.str_mine_house_source_status_title),
                                    "", "", "", "", new DialogUtils.OnCKYesOrNoListener() {
                                        @Override
                                        public void onSelected(int tag, String msg) {
                                            // Choice 0 marks the listing sold and choice 1 takes
                                            // it off sale; any other tag does nothing. The listing
                                            // is read from houseSources by position when the
                                            // choice is made.
                                            switch (tag) {
                                                case 0:
                                                    updateHouseStatus(houseSources.get(position).getId(), CommonData.sold);
                                                    break;
                                                case 1:
                                                    updateHouseStatus(houseSources.get(position).getId(), CommonData.off_sale);
                                                    break;
                                            }
                                        }
                                    });
                        }

                        break;
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

    /**
     * 刷新adapter
     */
    private void refreshAdapter() {
        // Redraws every row, because loads replace or append to the list without tracking which
        // items changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * 重新加载第一页数据
     */
    private void reloadFirstPage() {
        // Resetting to page 1 makes the load callback replace the list rather than append to it.
        pageNumber = 1;
        loadHouseSourceList();
    }

}
