/*
 * Describes one row of a multi-type list, implementing MultiItemEntity from
 * BaseRecyclerViewAdapterHelper so the adapter reads getItemType to choose a layout. The item type
 * is fixed in the constructor, and the row's content goes in one of three payload objects,
 * TextDialog, PicVideo or BeanFlowLayout, set afterwards through setters; getters return null for
 * any payload never set. The TYPE_HOUSE_* constants and the item-type constants are separate
 * numberings.
 */
package properties.a181.com.a181.newPro.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PublishHouseBean implements MultiItemEntity {

    /**
     * These constants run from 1 to 17 and overlap the item-type values below (TYPE_HOUSE_NAME and
     * TEXT_DIALOG are both 1), so a TYPE_HOUSE_* value must never be passed where an item type is
     * expected.
     */
    public static final int TYPE_HOUSE_NAME = 1;//房源名称
    public static final int TYPE_HOUSE_SOURCE_NAME = 2;//房源简称
    public static final int TYPE_HOUSE_FLOOR = 3;//楼栋楼层
    public static final int TYPE_HOUSE_REGION = 4;//房源地址
    public static final int TYPE_HOUSE_ADDRESS = 5;//具体地址
    public static final int TYPE_HOUSE_TENEMENT = 6;//小区名称
    public static final int TYPE_HOUSE_TYPE = 7;//户型
    public static final int TYPE_HOUSE_AREA = 8;//面积
    public static final int TYPE_HOUSE_EXPECT_PRICE = 9;//期望售价
    public static final int TYPE_HOUSE_FEATURE = 10;//房源特色
    public static final int TYPE_HOUSE_FINISH_BUILD = 11;//建成时间
    public static final int TYPE_HOUSE_PROPERTY_YEAR = 12;//产权年限
    public static final int TYPE_HOUSE_DECORATE_TYPE = 13;//装修类型
    public static final int TYPE_HOUSE_TENEMENT_PRICE = 14;//小区均价
    public static final int TYPE_HOUSE_PHONE_NUMBER = 15;//委托人电话
    public static final int TYPE_HOUSE_PHONE_SMS = 16;//委托人验证码
    public static final int TYPE_HOUSE_KERNEL_FEATURE = 17;//房源核心亮点

    /**
     * Together with TEXT_DIALOG, PIC_VIDEO, EDIT and FLOWLAYOUT this gives five distinct item
     * types, 1 to 5; VERIFICATION_CODE shares the value 4 with TYPE_HOUSE_REGION but belongs to
     * the item-type numbering.
     */
    public static final int VERIFICATION_CODE = 4;

    public static final int EDIT = 3;
    public static final int PIC_VIDEO = 2;//照片和视频
    public static final int FLOWLAYOUT = 5;//流布局
    public static final int TEXT_DIALOG = 1;//输入框
    /**
     * Nothing stops several payloads from being set at once; the item type alone decides which
     * layout the adapter uses.
     */
    private TextDialog textDialog;
    private PicVideo picVideo;
    private BeanFlowLayout beanFlowLayout;

    private int itemType;

    /**
     * Defaults to 0 when setItemHouseId is never called.
     */
    private int itemHouseId;//item对应的houseId


    /**
     * The only constructor, and there is no setter for itemType, so a row keeps the layout type it
     * was created with.
     */
    public PublishHouseBean(int itemType) {
        this.itemType = itemType;
    }

    public BeanFlowLayout getBeanFlowLayout() {
        return beanFlowLayout;
    }

    public int getItemHouseId() {
        return itemHouseId;
    }

    /**
     * Returns the constructor value unchanged; a value with no matching layout registered in the
     * adapter is outside what this class checks.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public PicVideo getPicVideo() {
        return picVideo;
    }

    public TextDialog getTextDialog() {
        return textDialog;
    }

    public void setBeanFlowLayout(BeanFlowLayout beanFlowLayout) {
        this.beanFlowLayout = beanFlowLayout;
    }

    public void setItemHouseId(int itemHouseId) {
        this.itemHouseId = itemHouseId;
    }

    public void setPicVideo(PicVideo picVideo) {
        this.picVideo = picVideo;
    }

    public void setTextDialog(TextDialog textDialog) {
        this.textDialog = textDialog;
    }

    /**
     * Plain holder with boolean flags that all default to false and strings that default to null.
     */
    public static class PicVideo {

        private boolean isStarIc;
        private String itemName;
        private String instructions;
        private boolean isResourceList;
        private boolean isPic;

        public String getInstructions() {
            return instructions;
        }

        public String getItemName() {
            return itemName;
        }

        public boolean isPic() {
            return isPic;
        }

        public boolean isResourceList() {
            return isResourceList;
        }

        public boolean isStarIc() {
            return isStarIc;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setPic(boolean pic) {
            isPic = pic;
        }

        public void setResourceList(boolean resourceList) {
            isResourceList = resourceList;
        }

        public void setStarIc(boolean starIc) {
            isStarIc = starIc;
        }


    }


    /**
     * Text-row payload; boolean flags default to false and strings to null until their setters
     * run.
     */
    public static class TextDialog {
        private boolean isStarIc;
        private String itemName;
        private boolean isArrowIc;
        private boolean isContentTv;//主要用于文本的显示
        private String contentStr;//展示的内容
        private String hintText;//提示的内容
        private String unit;//单位
        /**
         * Starts at -1 rather than 0, so code reading it must handle -1 for a row whose input type
         * was never set.
         */
        private int inputType = -1;

        public String getContentStr() {
            return contentStr;
        }

        public String getHintText() {
            return hintText;
        }

        public int getInputType() {
            return inputType;
        }

        public String getItemName() {
            return itemName;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isArrowIc() {
            return isArrowIc;
        }

        public boolean isContentTv() {
            return isContentTv;
        }

        public boolean isStarIc() {
            return isStarIc;
        }

        public void setArrowIc(boolean arrowIc) {
            isArrowIc = arrowIc;
        }

        public void setContentStr(String contentStr) {
            this.contentStr = contentStr;
        }

        public void setContentTv(boolean contentTv) {
            isContentTv = contentTv;
        }

        public void setHintText(String hintText) {
            this.hintText = hintText;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setStarIc(boolean starIc) {
            isStarIc = starIc;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

}
