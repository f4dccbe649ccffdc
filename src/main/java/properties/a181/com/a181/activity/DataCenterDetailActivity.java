/*
 * Shows one city's statistics: a set of text fields, a horizontal list of houses and a line chart
 * of the rates trend. initBeforeView reads the city id and area code from the launching intent,
 * and initViews builds search criteria with a page size of 5. When loading succeeds, the presenter
 * is asked for the city detail by id and for a building page by those criteria. Both answers
 * return through showResult, tagged "dataDetail" or "list". The detail answer fills the texts and
 * rebuilds the chart's values and labels, and tapping the project header opens
 * NewHouseListActivity for the city.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.DataCenterDetailRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.DataCenterContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.CenterDataDetailEntity;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.entity.PageHouse;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.presenter.DataCenterPresenter;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.view.TopBarView;

public class DataCenterDetailActivity extends XBaseActivity<DataCenterPresenter> implements
    DataCenterContract.View {

  @BindView(R.id.top_bar_v)
  TopBarView topBarView;
  @BindView(R.id.tv_area)
  TextView tvArea;
  @BindView(R.id.rc_second_house)
  RecyclerView rcSecondHouse;
  @BindView(R.id.tv_goodat)
  TextView tvGoodat;
  @BindView(R.id.tv_offical)
  TextView tvOffical;
  @BindView(R.id.tv_hostsptail)
  TextView tvHostsptail;
  @BindView(R.id.tv_income)
  TextView tvIncome;
  @BindView(R.id.tv_ziyoulv)
  TextView tvZiyoulv;
  @BindView(R.id.tv_people)
  TextView tvPeople;
  @BindView(R.id.tv_zhishu)
  TextView tvZhishu;
  @BindView(R.id.tv_unversity)
  TextView tvUnversity;
  @BindView(R.id.cl_top)
  ConstraintLayout clTop;
  @BindView(R.id.cl_middle)
  ConstraintLayout clMiddle;
  @BindView(R.id.tv_zhushoubi)
  TextView tv_zhushoubi;
  @BindView(R.id.tv_gain)
  TextView tv_gain;
  @BindView(R.id.tv_zufanglv)
  TextView tv_zufanglv;
  @BindView(R.id.tv_house_num)
  TextView tv_house_num;
  @BindView(R.id.tv_area2)
  TextView tv_area2;
  @BindView(R.id.cl_project_top)
  ConstraintLayout cl_project_top;
  @BindView(R.id.line_chart)
  LineChartView lineChart;
  private LinearLayoutManager cityLayoutManager;
  private DataCenterDetailRecycleViewAdapter houseAdapter;
  private List<NewMainHouse> houses = new ArrayList<>();
  /**
   * City record id taken from the intent; it is -1 when the key is absent.
   */
  private long dataId;
  public BuildingAppCriteria criteria;
  /**
   * Area code passed in by the caller; it is applied to the criteria only when it is non-empty.
   */
  private String city = "";
  private Pageable pageable;
  /**
   * Page counter used for the building search; it starts at 1 and advances only when a
   * full-looking page arrives in showResult.
   */
  private int pageIndex = 1;
  private List<CenterDataDetailEntity.RatesTrend> ratesTrends = new ArrayList<>();
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Frees the chart's drawing cache once the activity is destroyed.
    lineChart.destroyDrawingCache();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState != null) {
      // Reads back what onSaveInstanceState wrote under the same keys, with -1 as the id default.
      dataId = savedInstanceState.getLong("id", -1);
      dates = savedInstanceState.getStringArray("date");
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong("id", dataId);
    outState.putStringArray("date", dates);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  /**
   * values and dates are parallel arrays of equal length; index i is both the chart x position and
   * the axis label slot.
   */
  float[] values;
  String[] dates;
  /**
   * Accumulated by addPoints and addAxisLabels and cleared at the start of each detail result, so
   * each result redraws from empty lists.
   */
  private List<PointValue> points = new ArrayList<>();
  private List<AxisValue> axisValues = new ArrayList<>();

  @Override
  protected void initBeforeView() {
    super.initBeforeView();
    if(getIntent().getExtras()!=null){
      // The keys match those DataCenterActivity puts when a city is tapped.
      Bundle bundle = getIntent().getExtras().getBundle("bundle");
      dataId = bundle.getLong("id", -1);
      city = bundle.getString("city","");
    }
  }
  @Override
  public View initRootView() {
    return null;
  }

  @Override
  protected void initViews() {
    super.initViews();
    topBarView.setTitle("城市数据");
    criteria = new BuildingAppCriteria();
    pageable = new Pageable();
    // Each building request asks for 5 items per page.
    pageable.setPageSize(5);
    criteria.setPageable(pageable);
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

    // The house list scrolls horizontally, unlike the vertical lists on the previous screen.
    cityLayoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL, false);
    houseAdapter = new DataCenterDetailRecycleViewAdapter(houses);
    rcSecondHouse.setLayoutManager(cityLayoutManager);
    rcSecondHouse.setAdapter(houseAdapter);
    houseAdapter.setOnItemClickListener(new DataCenterDetailRecycleViewAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Intent intent = new Intent(DataCenterDetailActivity.this, NewHouseDetailActivity.class);
        intent.putExtra("type",0);
        // Uses NewMainHouse.getId as the houseId extra for the tapped row.
        intent.putExtra("houseId",houses.get(position).getId());
        startActivity(intent);
      }
    });
  }

  @Override
  protected void onLoadSucceeded() {
    super.onLoadSucceeded();
    // With an empty city the criteria keep whatever city they already hold.
    if(StringUtils.isNotEmpty(city)){
      criteria.setCity(city);
    }
    Log.e("ss","preSearch"+city);
    // Two independent requests; each answer reaches showResult under its own type tag.
    presenter.loadData(dataId);
    presenter.loadBuildings(criteria);
  }

  @Override
  public void showStatus(Object entity, int type) {
  }

  @Override
  public void showMessage(String title, String msg) {
    showToast(title + msg);
  }

  @Override
  public void onLoginResult() {
    // A completed login repeats both requests.
    onLoadSucceeded();
  }

  @Override
  public void showResult(Object entity, String type) {
    if (type.equals("list")) {
      PageHouse pageHouses = (PageHouse) entity;
      if (pageHouses != null) {
        // Shows the total count reported by the page, not the number of items received.
        tv_house_num.setText("共" + pageHouses.getTotal() + "个");
        List<NewMainHouse> products = pageHouses.getContent();
        if (products != null && products.size() > 0) {
          // With fewer than 10 items the list is only replaced. With 10 or more it is replaced and
          // the page advances: pageIndex 1 becomes 2, and both pageNumber and start are set to 2.
          if (products.size() < 10) {
            houses.clear();
            houses.addAll(products);
            houseAdapter.notifyDataSetChanged();
          } else {
            houses.clear();
            houses.addAll(products);
            houseAdapter.notifyDataSetChanged();
            pageIndex = ++pageIndex;
            pageable.setPageNumber(pageIndex);
            pageable.setStart(pageIndex);
          }
        } else {
          houses.clear();
          houseAdapter.notifyDataSetChanged();
          Log.e("ss","没有新数据");
          showToast("没有新数据");
        }
      }else{
        houses.clear();
        houseAdapter.notifyDataSetChanged();
        showToast("没有新数据");
      }
    }else if(type.equals("dataDetail")){
      final CenterDataDetailEntity dataDetail = (CenterDataDetailEntity) entity;
      tvArea.setText(dataDetail.getAreaName());
      tv_area2.setText(dataDetail.getAreaName()+"项目");
      if (StringUtils.isNotEmpty(dataDetail.getAreaCode())){
        // This updates the criteria only for later building requests, since onLoadSucceeded has
        // already sent loadBuildings.
        criteria.setCity(dataDetail.getAreaCode());
      }
      tvUnversity.setText(dataDetail.getFamousUniversity());
      tvHostsptail.setText(dataDetail.getFamousHospital());
      // Income is shown with a baht sign in front.
      tvIncome.setText("฿" + dataDetail.getFamilyIncome());
      tvZhishu.setText(dataDetail.getLivable()+"");
      tvZiyoulv.setText(dataDetail.getHousingRate() + "%");
      tv_zhushoubi.setText(dataDetail.getRentRate());
      tvPeople.setText(dataDetail.getPermanentPopulation() + "万人");
      tvOffical.setText(dataDetail.getTraffic());
      tvGoodat.setText(dataDetail.getAdvantage());
      tv_zufanglv.setText(dataDetail.getRentalRate() + "%");
      // All three collections are cleared before rebuilding, so a repeated detail result does not
      // append duplicate chart points or labels.
      ratesTrends.clear();
      points.clear();
      axisValues.clear();
      // Each trend gives values[i] = its count and dates[i] = its millisecond date formatted as
      // "yyyy-MM". For example, three trends yield arrays of length 3 at x positions 0, 1 and 2.
      if(dataDetail.getRatesTrendList()!=null&&dataDetail.getRatesTrendList().size()>0){
        ratesTrends.addAll(dataDetail.getRatesTrendList());
        Log.e("ss","ratesTrends"+ratesTrends.size());
        values = new float[ratesTrends.size()];
        dates = new String[ratesTrends.size()];
        for (int i = 0; i < ratesTrends.size(); i++) {
          CenterDataDetailEntity.RatesTrend trend = ratesTrends.get(i);
          values[i] = trend.getCount();
          dates[i] = DateUtils.format2(new Date(trend.getDate()), "yyyy-MM");
          Log.e("ss","date[i]"+i+"--"+dates[i]);
        }
      } else {
        // With no trend data the arrays are empty, so the chart is drawn with no points and no
        // labels.
        values = new float[0];
        dates = new String[0];
      }
      tv_gain.setText(dataDetail.getGain() + "%");
      // Labels and points must be filled before drawChart reads axisValues and points.
      addAxisLabels();
      addPoints();
      drawChart();
    }
  }

  /**
   * Maps each value to a point whose x is its index. For example, values {3.5, 4.0} give (0, 3.5)
   * and (1, 4.0).
   */
  private void addPoints() {
    for (int i = 0; i < values.length; i++) {
      points.add(new PointValue(i, values[i]));
    }
  }

  /**
   * Puts each label at the same x index as its point, so a month sits under its value.
   */
  private void addAxisLabels() {
    for (int i = 0; i < dates.length; i++) {
      axisValues.add(new AxisValue(i).setLabel(dates[i]));
    }
  }

  /**
   * Builds a single smooth line with circle markers and value labels over the collected points. It
   * labels the bottom axis with the month strings and gives the left axis default values.
   */
  private void drawChart() {
    Line line = new Line(points).setColor(Color.parseColor("#FFCD41"));
    List<Line> lines = new ArrayList<>();
    line.setShape(ValueShape.CIRCLE);
    line.setCubic(true);
    line.setFilled(false);
    line.setHasLabels(true);
    line.setHasLines(true);
    line.setHasPoints(true);
    lines.add(line);

    LineChartData data = new LineChartData();
    data.setLines(lines);

    Axis axis = new Axis();
    axis.setHasTiltedLabels(false);
    axis.setTextColor(Color.parseColor("#D6D6D9"));
    axis.setHasSeparationLine(true);
    axis.setTextSize(11);
    axis.setMaxLabelChars(7);
    axis.setValues(axisValues);
    data.setAxisXBottom(axis);
    axis.setHasLines(true);


    Axis axisY = new Axis();
    axisY.setName("           ");
    axisY.setTextSize(11);
    data.setAxisYLeft(axisY);

    lineChart.setInteractive(true); // 设置图表是否可以与用户互动
    // Zoom works only along x, and at most two-fold.
    lineChart.setZoomType(ZoomType.HORIZONTAL);// 缩放类型，水平
    lineChart.setMaxZoom(2f);// 缩放比例
    lineChart.setLineChartData(data);
    lineChart.setVisibility(View.VISIBLE);

    // Copies the maximum viewport so its vertical bounds stay, then narrows the horizontal range
    // to x from 0 to 5.
    Viewport v = new Viewport(lineChart.getMaximumViewport());
    v.left = 0;
    v.right = 5; //最多显示5个，其它的可以左右滑动
    lineChart.setCurrentViewport(v);
  }

  @Override
  public void showError(String msg) {

  }

  @Override
  public void reloadData() {

  }
  @OnClick(R.id.cl_project_top)
  public void onClick(View view) {
    // Only cl_project_top is bound to this handler, so the switch has a single case.
    switch (view.getId()) {
      case R.id.cl_project_top:
        Intent intent = new Intent(DataCenterDetailActivity.this, NewHouseListActivity.class);
        // Passes the city from the intent, which may be empty, together with type 0.
        intent.putExtra("city",city);
        intent.putExtra("type",0);
        startActivity(intent);
        break;
    }

  }
  @Override
  protected int getLayoutId() {
    return R.layout.activity_data_center_detail;
  }
}
