/*
 * Shows a data-center screen made of three lists: a horizontal strip of cities and two vertical
 * house lists, one for gain and one for rent. initViews gives each RecyclerView a layout manager,
 * an adapter and a click listener. When the base class reports that loading succeeded, the
 * presenter is asked to refresh. Its answer comes back through showResult under the type
 * "dataCenter", which refills the backing lists in place and notifies the matching adapter.
 * Tapping a city opens DataCenterDetailActivity, and tapping a house opens NewHouseDetailActivity.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.DataCenterRecycleViewAdapter;
import properties.a181.com.a181.adpter.DataCenterRecycleViewTopAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.DataCenterContract;
import properties.a181.com.a181.entity.CenterDataEntity;
import properties.a181.com.a181.presenter.DataCenterPresenter;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.TopBarView;

public class DataCenterActivity extends XBaseActivity<DataCenterPresenter> implements
    DataCenterContract.View {

  @BindView(R.id.rc_house_list)
  RecyclerView rcHouseList;
  @BindView(R.id.rc_rent_list)
  RecyclerView rcRentList;
  @BindView(R.id.top_bar_v)
  TopBarView topBarView;
  @BindView(R.id.rc_city)
  RecyclerView rcCity;
  private DataCenterRecycleViewAdapter gainAdapter;
  private DataCenterRecycleViewAdapter rentAdapter;
  private DataCenterRecycleViewTopAdapter cityAdapter;
  private LinearLayoutManager houseLayoutManager;
  private LinearLayoutManager rentLayoutManager;
  private LinearLayoutManager cityLayoutManager;
  /**
   * The three adapters are built over these exact list instances, so showResult clears and refills
   * them rather than assigning new lists; otherwise the adapters would keep showing the old data.
   */
  private List<CenterDataEntity.GainListEntity> gainList = new ArrayList<>();
  private List<CenterDataEntity.GainListEntity> incomeList = new ArrayList<>();
  private List<CenterDataEntity.CityListEntity> cityList = new ArrayList<>();

  @Override
  public View initRootView() {
    return null;
  }

  @Override
  protected void initViews() {
    super.initViews();
      topBarView.setTitle("数据中心");
    topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
      @Override
      public void onBackClick() {
          finish();
      }

      @Override
      public void onRightClick() {

      }

      @Override
      public void onTitleClick() {

      }
    });
    // The city strip scrolls horizontally and never reverses its layout.
    cityLayoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL, false);
    cityAdapter = new DataCenterRecycleViewTopAdapter(cityList);
    rcCity.setLayoutManager(cityLayoutManager);
    cityAdapter.setOnItemClickListener(new DataCenterRecycleViewTopAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // DataCenterDetailActivity reads "id" and "city" back from a nested bundle named "bundle";
        // on its side a missing id becomes -1 and a missing city becomes "".
        bundle.putLong("id",cityList.get(position).getId());
          bundle.putString("city",cityList.get(position).getAreaCode());
        startActivityWithBundle(DataCenterDetailActivity.class,bundle);
      }
    });
    rcCity.setAdapter(cityAdapter);
    houseLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false);
    rcHouseList.setLayoutManager(houseLayoutManager);
    // Both vertical lists use the same adapter class; only the string tag passed here and the
    // backing list differ.
    gainAdapter= new DataCenterRecycleViewAdapter(gainList,"gain");
        gainAdapter.setOnItemClickListener(new DataCenterRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DataCenterActivity.this, NewHouseDetailActivity.class);
                // The house screen gets type 0 and the house id of the tapped row in gainList, the
                // list this adapter displays.
                intent.putExtra("type",0);
                intent.putExtra("houseId",gainList.get(position).getHouseId());
                startActivity(intent);
            }
        });
    rcHouseList.setAdapter(gainAdapter);
    // Both vertical lists get the same divider drawable between rows.
    rcHouseList.addItemDecoration(ImageUtil.getDividerItemDecoration(this, R.drawable.v_rl_item_match));
    rentLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false);
    rcRentList.setLayoutManager(rentLayoutManager);
    rentAdapter = new DataCenterRecycleViewAdapter(incomeList,"rent");
      rentAdapter.setOnItemClickListener(new DataCenterRecycleViewAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
              Intent intent = new Intent(DataCenterActivity.this, NewHouseDetailActivity.class);
              intent.putExtra("type",0);
              // Reads from incomeList, because rentAdapter is built over that list rather than
              // over gainList.
              intent.putExtra("houseId",incomeList.get(position).getHouseId());
              startActivity(intent);
          }
      });
    rcRentList.setAdapter(rentAdapter);
    rcRentList.addItemDecoration(ImageUtil.getDividerItemDecoration(this, R.drawable.v_rl_item_match));


  }

  @Override
  public void showResult(Object entity, String type) {
    // Results under any other type tag are ignored here.
    if(type.equals("dataCenter")){
        CenterDataEntity dataCenter = (CenterDataEntity) entity;

        List<CenterDataEntity.CityListEntity> cityListEntities = dataCenter.getCityList();
        // A null or empty list in the response leaves the previous rows on screen. For example, if
        // the first response holds 4 cities and a later one holds none, the 4 cities stay.
        if(cityListEntities!=null&&cityListEntities.size()>0){
            cityList.clear();
            cityList.addAll(cityListEntities);
            cityAdapter.notifyDataSetChanged();
        }
        List<CenterDataEntity.GainListEntity> gainListEntities = dataCenter.getGainList();
        if(gainListEntities!=null&&gainListEntities.size()>0){
            gainList.clear();
            gainList.addAll(gainListEntities);
            gainAdapter.notifyDataSetChanged();
        }
        // The income list from the response drives rentAdapter, the lower list.
        List<CenterDataEntity.GainListEntity> incomeListEntities = dataCenter.getIncomeList();
        if(incomeListEntities!=null&&incomeListEntities.size()>0){
            incomeList.clear();
            incomeList.addAll(incomeListEntities);
            rentAdapter.notifyDataSetChanged();
        }

    }

  }






  @Override
  protected void onLoadSucceeded() {
    super.onLoadSucceeded();
    // Starts the request whose answer comes back through showResult.
    presenter.refresh();
  }

  @Override
  public void showStatus(Object entity, int type) {
  }

  @Override
  public void showMessage(String title, String msg) {
    // Title and message are joined with no separator into a single toast.
    showToast(title + msg);

  }

  @Override
  public void onLoginResult() {
  }


  @Override
  public void showError(String msg) {

  }

  @Override
  public void reloadData() {

  }
  @Override
  protected int getLayoutId() {
    return R.layout.activity_data_center;
  }
}
