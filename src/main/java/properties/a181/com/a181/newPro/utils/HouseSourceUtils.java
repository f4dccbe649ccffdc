/*
 * Builds the pickers and the form model used when a property is listed. These are single- and
 * multi-choice filter dialogs over FilterConditionBean lists, wheel dialogs fed by a
 * LinkedHashMap, a year-month-day date picker, the ordered rows of the publish form, and
 * PictureSelector screens for picking and previewing media. The filter dialogs first mark beans as
 * selected by comparing dictName text. They then pass the same list objects to the dialog, so
 * selection state lives on the caller's beans. One shared instance comes from a lazily initialized
 * holder, while several entry points are static, and many public methods only forward to another
 * method with the same arguments. The media path runs from either public entry through
 * openGallery2 into the private ten-argument builder, which opens the gallery for a request code
 * the caller supplies.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.newPro.bean.BeanFlowLayout;
import properties.a181.com.a181.newPro.bean.PublishHouseBean;
import properties.a181.com.a181.newPro.common.CommonData;
import properties.a181.com.a181.newPro.utils.gilde.GlideEngine;
import properties.a181.com.a181.view.zkp.CusWheelView;
import properties.a181.com.a181.view.zkp.MultSelectDialog;
import properties.a181.com.a181.view.zkp.MultSelectView;
import properties.a181.com.a181.view.zkp.SelectDialog;
import properties.a181.com.a181.view.zkp.SelectView;
import properties.a181.com.a181.view.zkp.WheelDialog;

/**
 * 房源工具类
 */
public class HouseSourceUtils {

    /**
     * The JVM initializes this holder, and so builds instance, only once, on the first access from
     * getInstance.
     */
    private static class HouseSourceUtilsHelper {
        private final static HouseSourceUtils instance = new HouseSourceUtils();
    }

    /**
     * Returns the one shared object. Callers need it for the non-static methods, such as
     * showMultiSelectDialog, showDatePicker, getPublishHouseItems and the media helpers.
     */
    public static synchronized HouseSourceUtils getInstance() {
        return HouseSourceUtilsHelper.instance;
    }

    /**
     * A private constructor means code outside the class can reach an instance only through
     * getInstance.
     */
    private HouseSourceUtils() {

    }

    /****************************************************公用 dialog模块****************************************************************************/


    /**
     * 物业类型
     */
    public static void showPropertyTypeFilter(Context context, List<FilterConditionBean> list, FilterConditionBean bean, SelectView.OnItemClickListener itemClickListener) {
        // An empty list shows no dialog, so the listener is never called.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            FilterConditionBean filterConditionBean = list.get(i);
            // A null bean, or one with an empty dictName, leaves every item's flag as it was, and
            // the list is still shown.
            if (bean != null) {
                String mItemStr = bean.getDictName();
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(mItemStr)) {
                    // Names must match exactly, and every item with an equal name is marked. For a
                    // list named A, B, A and a bean named A, items 0 and 2 become selected. Flags
                    // are only set here, never cleared, so marks left on these beans by earlier
                    // calls remain.
                    if (mItemStr.equals(filterConditionBean.getDictName())) {
                        filterConditionBean.setSelect(true);
                    }
                }
            }

        }
        // The list objects themselves are handed on, so the dialog sees the flags that were just
        // set.
        SelectDialog dialog = new SelectDialog(context);
        // The list and title go in first, then the listener, and the no-argument show comes last.
        dialog.show(list, "物业类型");
        dialog.setOnItemClickListener(itemClickListener);
        dialog.show();
    }

    /**
     * 位置筛选条件弹窗
     */
    public static void showLocationFilter(Context context, List<FilterConditionBean> list, FilterConditionBean bean, SelectView.OnItemClickListener onItemClickListener) {
        // Same steps as showPropertyTypeFilter but with a different title. An empty list returns
        // before any dialog is built.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            FilterConditionBean filterConditionBean = list.get(i);
            if (bean != null) {
                String mItemStr = bean.getDictName();
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(mItemStr)) {
                    // This is an exact dictName match, and earlier selections on these beans are
                    // not reset.
                    if (mItemStr.equals(filterConditionBean.getDictName())) {
                        filterConditionBean.setSelect(true);
                    }
                }
            }

        }
        SelectDialog dialog = new SelectDialog(context);
        // The location list is passed by reference, so the click listener works on the same marked
        // beans.
        dialog.show(list, "房产所在地");
        dialog.setOnItemClickListener(onItemClickListener);
        dialog.show();
    }

    /**
     * 多选筛选弹窗
     */
    public void showMultiSelectDialog(Context context, String title, List<FilterConditionBean> list, List<FilterConditionBean> showList, MultSelectView.OnConfirmListener confirmListener) {
        // Nothing is shown for an empty list, even when showList has entries.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // When showList is empty, the items reach the dialog with whatever flags they already
        // carry.
        if (CollectionUtils.isNotEmpty(showList)) {
            //已选数据 设为选中
            for (int i = 0; i < list.size(); i++) {
                FilterConditionBean filterBean = list.get(i);
                // Null entries and entries with an empty dictName are skipped, so they keep their
                // current flag.
                if (filterBean != null) {
                    String mDictName = filterBean.getDictName();
                    if (!com.blankj.utilcode.util.StringUtils.isEmpty(mDictName)) {
                        // Each item is compared with every showList entry, which is list size
                        // times showList size comparisons. An item is marked when any entry has
                        // the same dictName, and extra matches just set true again. For list A, B,
                        // C and showList C, A, items 0 and 2 are marked and B keeps its old flag.
                        for (int j = 0; j < showList.size(); j++) {
                            FilterConditionBean conditionBean = showList.get(j);
                            String mstrDictName = conditionBean.getDictName();
                            if (!com.blankj.utilcode.util.StringUtils.isEmpty(mstrDictName)) {
                                if (mstrDictName.equals(mDictName)) {
                                    filterBean.setSelect(true);
                                }
                            }
                        }
                    }

                }
            }
        }

        // A new dialog is built on every call, so no state carries over between dialogs.
        MultSelectDialog dialog = new MultSelectDialog(context);
        // The first argument to setItems is false. The list goes in by reference, so the confirm
        // listener can read selections from the same beans.
        dialog.setItems(false, list, title);
        dialog.setOnConfirmListener(confirmListener);
        dialog.show();
    }

    /**
     * 滚轮选择
     */
    public static void showWheelDialog(Context context, LinkedHashMap<String, String> items, CusWheelView.OnConfirmListener listener) {
        // The three wheel helpers differ only in which WheelDialog method fills the wheel: the
        // house-type, floor or ownership one. The LinkedHashMap keeps the caller's insertion order
        // of the items.
        WheelDialog dialog = new WheelDialog(context);
        dialog.showHouseTypeWheel(items);
        // The listener is attached before show, so a confirm on the first display reaches it.
        dialog.setOnConfirmListener(listener);
        dialog.show();
    }

    /**
     * 滚轮选择
     */
    public static void showWheelDialogWithSelection(Context context, LinkedHashMap<String, String> items, CusWheelView.OnConfirmListener listener) {
        WheelDialog dialog = new WheelDialog(context);
        // Same order of calls as showWheelDialog, but the wheel is filled through showFloorWheel.
        dialog.showFloorWheel(items);
        dialog.setOnConfirmListener(listener);
        dialog.show();
    }

    /**
     * 单项滚轮选择
     */
    public void showSingleWheel(Context context, LinkedHashMap<String, String> items, CusWheelView.OnConfirmListener listener) {
        // Instance method, unlike the other two wheel helpers, so it is called through
        // getInstance.
        WheelDialog dialog = new WheelDialog(context);
        // Filled through showOwnershipWheel, and the listener is set before show.
        dialog.showOwnershipWheel(items);
        dialog.setOnConfirmListener(listener);
        dialog.show();
    }

    /**
     * 时间选择器Dialog
     */
    public void showDatePicker(Context context, Date date, OnTimeSelectListener timeSelectListener) {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, timeSelectListener)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .isCyclic(true)//是否循环滚动
                .setOutSideCancelable(true)//点击空白取消
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setDividerColor(0xffe24848)//设置分割线的颜色
                .setCancelColor(Color.LTGRAY)//设置取消按钮字体颜色
                .setSubmitColor(Color.WHITE)//确定按钮颜色
                .setBgColor(Color.WHITE)//设置背景颜色
                .setType(new boolean[]{true, true, true, false, false, false})//设置则只显示此项
                .isCenterLabel(false)//是否只在选中项显示单位文字
                .isDialog(true)//以对话框显示
                .setLineSpacingMultiplier(2.5f)//滚轮行间距倍数
                .setLabel(context.getResources().getString(R.string.str_house_source_date_yyyy),
                        context.getResources().getString(R.string.str_house_source_date_MM),
                        context.getResources().getString(R.string.str_house_source_date_dd),
                        context.getResources().getString(R.string.str_house_source_date_HH),
                        context.getResources().getString(R.string.str_house_source_date_mm),
                        context.getResources().getString(R.string.str_house_source_date_ss))//设置后缀文字
                .build();
        // Gravity.BOTTOM is written into the picker dialog's window attributes before the picker
        // is shown.
        Window dialogWindow = pvTime.getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;

        // With a date, the wheels start on that day. With null, only the title is set, to today,
        // and the wheels keep the builder's starting value.
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            int year = properties.a181.com.a181.utils.DateUtils.getYear2(date);
            // Calendar months run from 0 to 11, so one is taken off here and added back in the
            // title. For example, a month value of 3 goes into calendar.set as 2 and prints as 3月.
            int month = properties.a181.com.a181.utils.DateUtils.getMonth(date) - 1;
            int day = properties.a181.com.a181.utils.DateUtils.getDay(date);
            // calendar.set changes only year, month and day. The time of day stays as
            // Calendar.getInstance gave it, and the date-only wheels do not show it.
            calendar.set(year, month, day);
            pvTime.setDate(calendar);
            // The title is built from the same year, month and day that were sent to the wheels,
            // so the two agree.
            pvTime.setTitleText(year + "年" + (month + 1) + "月" + day + "日");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int curY = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to print the month in the usual
            // counting.
            int cruM = calendar.get(Calendar.MONTH) + 1;
            int cruD = calendar.get(Calendar.DAY_OF_MONTH);
            // The title uses the same year, month and day format as the branch that has a date.
            pvTime.setTitleText(curY + "年" + (cruM) + "月" + (cruD) + "日");
        }

        pvTime.show();//弹出时间选择器
    }


    /**
     * Forwards unchanged to showPropertyTypeFilter.
     */
    public static void showTenementPicker(Context context, List<FilterConditionBean> list, FilterConditionBean bean, SelectView.OnItemClickListener listener) {
        showPropertyTypeFilter(context, list, bean, listener);
    }

    /**
     * Forwards unchanged to showLocationFilter.
     */
    public static void showRegionPicker(Context context, List<FilterConditionBean> list, FilterConditionBean bean, SelectView.OnItemClickListener listener) {
        showLocationFilter(context, list, bean, listener);
    }

    /**
     * Forwards unchanged to showMultiSelectDialog, so it also needs the shared instance.
     */
    public void showMultiSelect(Context context, String title, List<FilterConditionBean> list, List<FilterConditionBean> showList, MultSelectView.OnConfirmListener confirmListener) {
        showMultiSelectDialog(context, title, list, showList, confirmListener);
    }

    /**
     * Forwards to showWheelDialog, which fills the wheel through showHouseTypeWheel.
     */
    public static void showHouseTypePicker(Context context, LinkedHashMap<String, String> items, CusWheelView.OnConfirmListener listener) {
        showWheelDialog(context, items, listener);
    }

    /**
     * Forwards to showWheelDialogWithSelection, which fills the wheel through showFloorWheel.
     */
    public static void showFloorPicker(Context context, LinkedHashMap<String, String> items, CusWheelView.OnConfirmListener listener) {
        showWheelDialogWithSelection(context, items, listener);
    }

    /**
     * Forwards to showSingleWheel, which fills the wheel through showOwnershipWheel.
     */
    public void showPropertyYearPicker(Context context, LinkedHashMap<String, String> items, CusWheelView.OnConfirmListener listener) {
        showSingleWheel(context, items, listener);
    }

    /**
     * Forwards to showDatePicker, and a null date gives today's title.
     */
    public void showTimePicker(Context context, Date date, OnTimeSelectListener timeSelectListener) {
        showDatePicker(context, date, timeSelectListener);
    }

    /**
     * 发布房源填写项
     */
    public List<PublishHouseBean> getPublishHouseItems() {
        // The rows come back in display order. itemHouseId 1 through 16 labels them for the
        // caller.
        List<PublishHouseBean> houseBeans = new ArrayList<>();
        // Each row gets its own PublishHouseBean and TextDialog, because both variables are
        // pointed at new objects before every add. Reusing one object would make rows share and
        // overwrite each other's settings.
        PublishHouseBean houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        PublishHouseBean.TextDialog textDialog = new PublishHouseBean.TextDialog();
        // Every TextDialog row calls setStarIc(true) except 装修类型 and 物业费, and the feature row has
        // no star call.
        textDialog.setStarIc(true);
        textDialog.setItemName("楼盘名称");
        textDialog.setHintText("选择或输入楼盘名称");
        // Six rows set the arrow icon: building name, region, property type, layout, feature and
        // handover date.
        textDialog.setArrowIc(true);
        // setContentTv is true on the floor, region, property type, layout, feature, handover date
        // and property-term rows, and false on every other row.
        textDialog.setContentTv(false);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_NAME);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("房源名称");
        textDialog.setHintText("输入名称");
        textDialog.setContentTv(false);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_SOURCE_NAME);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("楼层");
        textDialog.setHintText("输入楼层");
        textDialog.setContentTv(true);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_FLOOR);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("区域");
        textDialog.setHintText("选择");
        textDialog.setArrowIc(true);
        textDialog.setContentTv(true);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_REGION);
        houseBeans.add(houseBean);


        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("详细地址");
        textDialog.setHintText("请输入地址");
        textDialog.setContentTv(false);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_ADDRESS);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("物业类型");
        textDialog.setHintText("选择");
        textDialog.setArrowIc(true);
        textDialog.setContentTv(true);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_TENEMENT);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("户型结构");
        textDialog.setHintText("选择");
        textDialog.setArrowIc(true);
        textDialog.setContentTv(true);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_TYPE);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("房屋面积");
        textDialog.setHintText("输入面积");
        // Only the area, price and SMS rows set a unit.
        textDialog.setUnit("㎡");
        textDialog.setContentTv(false);
        // Area and price use the decimal flag, phone and SMS use TYPE_CLASS_NUMBER, and the fee
        // row uses the signed flag. The other rows set no input type.
        textDialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_AREA);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("期望售价");
        textDialog.setHintText("输入金额");
        textDialog.setUnit("￥");
        textDialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        textDialog.setContentTv(false);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_EXPECT_PRICE);
        houseBeans.add(houseBean);

        // The feature row is the only one built with FLOWLAYOUT and a BeanFlowLayout. All other
        // rows use TEXT_DIALOG with a TextDialog.
        houseBean = new PublishHouseBean(PublishHouseBean.FLOWLAYOUT);
        // This bean is filled through setBeanFlowLayout, and the row sets no TextDialog.
        BeanFlowLayout flowLayout = new BeanFlowLayout();
        flowLayout.setItemName("房源特色");
        flowLayout.setHintText("选择");
        flowLayout.setArrowIc(true);
        flowLayout.setContentTv(true);
        houseBean.setBeanFlowLayout(flowLayout);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_FEATURE);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("交楼日期");
        textDialog.setHintText("请选择交房日期");
        textDialog.setArrowIc(true);
        textDialog.setContentTv(true);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_FINISH_BUILD);
        houseBeans.add(houseBean);


        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("产权");
        textDialog.setHintText("请输入产权年限");
        textDialog.setContentTv(true);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_PROPERTY_YEAR);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setItemName("装修类型");
        textDialog.setHintText("请输入装修类型");
        textDialog.setContentTv(false);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_DECORATE_TYPE);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setItemName("物业费");
        textDialog.setHintText("请输入物业费（泰铢）");
        textDialog.setContentTv(false);
        textDialog.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_TENEMENT_PRICE);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("联系方式");
        textDialog.setHintText("请输入手机号");
        textDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        textDialog.setContentTv(false);
        houseBean.setTextDialog(textDialog);
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_PHONE_NUMBER);
        houseBeans.add(houseBean);

        houseBean = new PublishHouseBean(PublishHouseBean.TEXT_DIALOG);
        textDialog = new PublishHouseBean.TextDialog();
        textDialog.setStarIc(true);
        textDialog.setItemName("短信验证码");
        textDialog.setHintText("请输入验证码");
        // On the SMS row, the unit slot holds the 获取验证码 text instead of a measure.
        textDialog.setUnit("获取验证码");
        textDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The id is set before setContentTv here. The order has no effect, because the bean is
        // added to the list only afterwards.
        houseBean.setItemHouseId(PublishHouseBean.TYPE_HOUSE_PHONE_SMS);
        textDialog.setContentTv(false);
        houseBean.setTextDialog(textDialog);
        houseBeans.add(houseBean);
        // A new list is built on each call, so changing the returned beans does not affect rows
        // from other calls.
        return houseBeans;
    }



    /**
     * 打开相册
     **/
    public void openGallery2(Activity activity, int chooseMode,
                             int maxSelect, boolean isOriginalControl,
                             int selectionMode, List<LocalMedia> selectList, int forResultACTION) {
        // Sets four columns and an aspect ratio of 0 by 0, then calls the private ten-argument
        // openPictureSelector, which is chosen by its argument count.
        openPictureSelector(activity, chooseMode, maxSelect,
                4, isOriginalControl, selectionMode, selectList, 0, 0, forResultACTION);
    }

    public void openPictureSelector(Activity activity, int chooseMode, int maxSelect, boolean isOriginalControl,
                                    int selectionMode, List<LocalMedia> selectList, int forResultACTION) {
        // The public seven-argument overload goes through openGallery2, which supplies the column
        // count and ratio, so both public entry points open the same gallery.
        openGallery2(activity, chooseMode, maxSelect, isOriginalControl, selectionMode, selectList, forResultACTION);
    }

    /**
     * @param activity
     * @param chooseMode        需要选择的类型【图片 或者 视频】
     * @param maxSelectNum      最大数量
     * @param imageSpanCount    显示列数
     * @param isOriginalControl 是否显示原图控制按钮
     * @param selectionMode     单选 or 多选
     * @param selectList        已选中数据源
     * @param aspectRatioX      裁剪比例 x
     * @param aspectRatioY      裁剪比例 y
     * @param forResultACTION   结果的标识
     */
    private void openPictureSelector(Activity activity, int chooseMode,
                                     int maxSelectNum, int imageSpanCount,
                                     boolean isOriginalControl, int selectionMode,
                                     List<LocalMedia> selectList,
                                     int aspectRatioX, int aspectRatioY, int forResultACTION) {

        // 进入相册
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        // The same alpha_in and alpha_out pair is used for every page transition of the gallery.
        windowAnimationStyle.ofAllAnimation(R.anim.alpha_in, R.anim.alpha_out);
        // CommonData.language is read on each call, so a change to it applies to the next gallery
        // that opens.
        int language = CommonData.language;
        // The chained options configure one gallery launch. forResult starts it, and the chosen
        // media return to the activity's result callback under forResultACTION.
        PictureSelector.create(activity)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.getInstance())// 外部传入图片加载引擎，必传项
                .theme(R.style.selector_picture_default_style)
                .isWeChatStyle(true)
                .setLanguage(language)//国际化语言
                .setPictureStyle(CommonConfigUtils.getPictureParameterStyle(activity))// 动态自定义相册主题
                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义页面启动动画
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(imageSpanCount)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(isOriginalControl)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(selectionMode)// 设置单选或多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(aspectRatioX, aspectRatioY)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(15)// 录制视频秒数 默认60s
                .forResult(forResultACTION);//结果回调

    }

    /**
     * 预览图片
     */
    public void previewMedia(Activity activity, int position, List<LocalMedia> selectList) {
        // An empty list does nothing. The list must not be null, and position must lie inside it,
        // because get throws for an index at or beyond the size.
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            // TYPE_VIDEO and TYPE_AUDIO hand only that item's path to the external player.
            // Every other type opens the image previewer over the whole list, starting at
            // position.
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            // getMimeType turns the stored MIME string into one of PictureConfig's TYPE codes, and
            // that code picks the branch.
            switch (mimeType) {
                case PictureConfig.TYPE_VIDEO:
                    // 视频
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // 音频
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
                default:
                    // The preview uses the same theme and Glide engine as the gallery and is
                    // locked to portrait.
                    PictureSelector.create(activity)
                            .themeStyle(R.style.selector_picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.getInstance())
                            .openExternalPreview(position, selectList);
                    break;
            }
        }
    }
}
