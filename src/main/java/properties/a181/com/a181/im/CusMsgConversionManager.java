/*
 * Turns the app's listing entities into ChatParamsBean objects that carry a property card inside a
 * custom chat message. Every builder fills the image path (GlobalVar.IMG_URL plus a relative
 * path), the id as text, a listing type (NEW_HOUSE, SECOND_HOUSE or LONG_TERM_LEASE_HOUSE), the
 * name, city and price, the type "build" and a message source. The builders are static and keep no
 * state. Each returns null when its bean is null; the detail variants that take mainPic and id
 * also return null when either one is empty.
 */
package properties.a181.com.a181.im;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HomeUsedHouseBean;
import properties.a181.com.a181.entity.LeaseRecordsBean;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.entity.NewSecondHouseDetail;
import properties.a181.com.a181.entity.UsedHouseDetailBean;
import properties.a181.com.a181.entity.UsedHouseListBean;
import properties.a181.com.a181.newPro.bean.BeanLesaseHouse;

/**
 * 自定义消息   实体类的转换
 */

public class CusMsgConversionManager {

    /**
     * 聊天参数 - 楼盘
     */
    public static ChatParamsBean buildNewHouseParams(@Nullable NewMainHouse baseBean) {
        // With no house there is nothing to build from, so no card is produced.
        if (baseBean == null) return null;

        ChatParamsBean paramsBean = new ChatParamsBean();

        paramsBean.setBuildImagePath(GlobalVar.IMG_URL + baseBean.getMainPic());
        // Appending "" turns the numeric id into text; for example, id 42 becomes "42".
        paramsBean.setBuildID(baseBean.getId() + "");
        paramsBean.setBuildType("NEW_HOUSE");
        paramsBean.setBuildName(baseBean.getName());
        paramsBean.setCity(baseBean.getCity());
        paramsBean.setPrice(baseBean.getPrice().toString());
        paramsBean.setType("build");
        paramsBean.setMessageSource("ExampleEstateAPP (android端)");

        return paramsBean;
    }

    /**
     * 聊天参数 - 长租房源
     */
    public static ChatParamsBean buildLeaseRecordParams(@Nullable LeaseRecordsBean bean) {
        if (bean == null) return null;

        ChatParamsBean paramsBean = new ChatParamsBean();

        paramsBean.setBuildImagePath(GlobalVar.IMG_URL + bean.getCoverImageUrl());
        paramsBean.setBuildID(bean.getId() + "");
        paramsBean.setBuildType("LONG_TERM_LEASE_HOUSE");//房源类型
        paramsBean.setBuildName(bean.getName());
        paramsBean.setCity(bean.getCity());
        // The monthly rent is turned into text the same way, by appending "".
        paramsBean.setPrice(bean.getMonthPriceRMB()+ "");
        paramsBean.setType("build");
        paramsBean.setMessageSource("ExampleEstateAPP (android端)");

        return paramsBean;
    }

    /**
     * 聊天参数 - 二手房   列表的 SecondHouse
     */
    public static ChatParamsBean buildHomeSecondHouseParams(@Nullable HomeUsedHouseBean.RecordsBean baseBean,
                                                            @Nullable HomeUsedHouseBean.RecordsBean.SecondHouseListBean houseListBean) {
        // Both beans are needed: the image comes from the outer record, while the id, name, city
        // and price come from the nested list item.
        if (baseBean == null || houseListBean == null) return null;

        ChatParamsBean paramsBean = new ChatParamsBean();

        paramsBean.setBuildImagePath(GlobalVar.IMG_URL + baseBean.getMainPic());//图片
        paramsBean.setBuildID(houseListBean.getId() + "");//ID
        paramsBean.setBuildType("SECOND_HOUSE");//区分普通二手房或者长租二手房
        paramsBean.setBuildName(houseListBean.getApartmentName());//公寓名称
        paramsBean.setCity(houseListBean.getCity());//城市
        // String.valueOf turns the numeric price into text.
        paramsBean.setPrice(String.valueOf(houseListBean.getPriceRMB()));//价格
        paramsBean.setType("build");
        paramsBean.setMessageSource("ExampleEstateAPP (android端)");

        return paramsBean;
    }

    /**
     * 聊天参数 - 楼盘详情
     */
    public static ChatParamsBean buildNewHouseItemParams(String mainPic, String id, @Nullable NewHouseDetailItem loadBean) {
        // id is already a String here, so appending "" later leaves it unchanged.
        if (loadBean == null || TextUtils.isEmpty(mainPic) || TextUtils.isEmpty(id)) return null;

        ChatParamsBean paramsBean = new ChatParamsBean();

        paramsBean.setBuildImagePath(GlobalVar.IMG_URL + mainPic);//图片
        paramsBean.setBuildID(id + "");//ID
        paramsBean.setBuildType("NEW_HOUSE");//房源类型
        paramsBean.setBuildName(loadBean.getName());//公寓名称
        paramsBean.setCity(loadBean.getCity());//城市
        paramsBean.setType("build");
        paramsBean.setMessageSource("ExampleEstateAPP (android端)");
        // The price slot receives the housing-feature text from the detail item rather than a
        // number.
        paramsBean.setPrice(loadBean.getHousingFeature());//价格

        return paramsBean;
    }

    /**
     * 聊天参数 - 二手房详情
     */
    public static ChatParamsBean buildSecondHouseDetailParams(String mainPic, String id, @Nullable NewSecondHouseDetail detailBase) {
        // The same guard as for new-house details: no detail, image or id means no card.
        if (detailBase == null || TextUtils.isEmpty(mainPic) || TextUtils.isEmpty(id)) return null;

        ChatParamsBean paramsBean = new ChatParamsBean();

        paramsBean.setBuildImagePath(GlobalVar.IMG_URL + mainPic);//图片
        paramsBean.setBuildID(id + "");//ID
        paramsBean.setBuildType("SECOND_HOUSE");//区分普通二手房或者长租二手房
        paramsBean.setBuildName(detailBase.getName());//公寓名称

        paramsBean.setType("build");
        paramsBean.setMessageSource("ExampleEstateAPP (android端)");

        // City and price are set only when a building is present; otherwise they stay at
        // ChatParamsBean's defaults.
        NewSecondHouseDetail.Building building = detailBase.getBuilding();
        if (building != null) {
            paramsBean.setCity(building.getCity());
            paramsBean.setPrice(building.getHousingFeature());//价格
        }


        return paramsBean;
    }

    /**
     * 聊天参数 - 二手房 详情
     */
    public static ChatParamsBean buildUsedHouseParams(int id, @Nullable UsedHouseDetailBean bean) {
        // For this variant the id comes from the argument, not from the bean.
        if (bean == null) return null;

        ChatParamsBean paramsBean = new ChatParamsBean();

        // Only the first image is used. With no images, or if reading the first one throws, the
        // path stays "".
        List<String> imageUrls = bean.getImageUrl();
        String imageUrl = "";
        if (imageUrls != null && !imageUrls.isEmpty()) {
            try {
                imageUrl = GlobalVar.IMG_URL + imageUrls.get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        paramsBean.setBuildImagePath(imageUrl);//图片
        paramsBean.setBuildID(id + "");//ID
        paramsBean.setBuildType("SECOND_HOUSE");//区分普通二手房或者长租二手房
        paramsBean.setBuildName(bean.getBuildingName());//公寓名称
        paramsBean.setType("build");
        paramsBean.setMessageSource("ExampleEstateAPP (android端)");
        paramsBean.setCity(bean.getCity());
        paramsBean.setPrice("" + bean.getPriceRMB());//价格

        return paramsBean;
    }

    /**
     * 聊天参数 - 长租 详情
     */
    public static ChatParamsBean buildLeaseObjParams(int id, @Nullable BeanLesaseHouse.ObjBean bean) {
        // The lease variant follows the same pattern as the second-hand detail, but reads images
        // from getImagesUrl and uses the monthly rent as the price.
        if (bean == null) return null;

        ChatParamsBean paramsBean = new ChatParamsBean();

        List<String> imageUrls = bean.getImagesUrl();
        String imageUrl = "";
        if (imageUrls != null && !imageUrls.isEmpty()) {
            try {
                imageUrl = GlobalVar.IMG_URL + imageUrls.get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        paramsBean.setBuildImagePath(imageUrl);//图片
        paramsBean.setBuildID(id + "");//ID
        // LONG_TERM_LEASE_HOUSE is the value that separates lease cards from SECOND_HOUSE cards.
        paramsBean.setBuildType("LONG_TERM_LEASE_HOUSE");//区分二手房与长租二手房
        paramsBean.setBuildName(bean.getBuildingName());//公寓名称
        paramsBean.setType("build");
        paramsBean.setMessageSource("ExampleEstateAPP (android端)");
        paramsBean.setCity(bean.getCity());
        paramsBean.setPrice("" + bean.getMonthPriceRMB());//价格

        return paramsBean;
    }

    /**
     * 聊天参数 - 二手房列表   SecondHouse
     */
    public static ChatParamsBean buildUsedListParams(int id, @Nullable UsedHouseListBean.RecordsBean bean) {
        if (bean == null) return null;

        ChatParamsBean paramsBean = new ChatParamsBean();

        // List records carry a single cover image, so no list handling is needed here.
        String mainPic = bean.getCoverImageUrl();
        paramsBean.setBuildImagePath(GlobalVar.IMG_URL + mainPic);//图片
        paramsBean.setBuildID(id + "");//ID
        paramsBean.setBuildType("SECOND_HOUSE");//区分普通二手房或者长租二手房
        paramsBean.setBuildName(bean.getBuildingName());//公寓名称
        paramsBean.setType("build");
        paramsBean.setMessageSource("ExampleEstateAPP (android端)");
        paramsBean.setCity(bean.getCity());
        paramsBean.setPrice("" + bean.getPriceRMB());//价格

        return paramsBean;
    }
}
