/*
 * Serializable data holder for media entries grouped into tabs. A BeanPv carries an entry type and
 * a list of PvTabInfo. Each PvTabInfo is a SectionEntity row, so a sectioned BaseQuickAdapter list
 * can show it either as a header or as a row wrapping one PvInfo, and it also holds its own PvInfo
 * list plus tab type, name and count. EntryType and Key hold the string values these fields are
 * compared against elsewhere. Nothing here checks that a field holds one of them.
 */
package properties.a181.com.a181.newPro.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class BeanPv implements Serializable {

    /**
     * Annotation type with no elements, used only to hold constants; its fields are implicitly
     * public static final, so they read as EntryType.NEW_HOUSE and so on.
     */
    public @interface EntryType {

        String NEW_HOUSE = "NEW_HOUSE";

        String USED_HOUSE = "USED_HOUSE";

        String LEASE_HOUSE = "LEASE_HOUSE";
    }

    /**
     * Holds the three media kind names pic, video and web in the same constant-only way as
     * EntryType.
     */
    public @interface Key {
        String PIC = "pic";
        String VIDEO = "video";
        String WEB = "web";
    }

    /**
     * Plain String set through the setter; nothing here limits it to the EntryType constants.
     */
    private String entryType;


    /**
     * Null until setTabList is called; the getter hands back the stored list itself, so changes
     * made through it affect this bean.
     */
    private List<PvTabInfo> tabList;

    public String getEntryType() {
        return entryType;
    }

    public List<PvTabInfo> getTabList() {
        return tabList;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public void setTabList(List<PvTabInfo> tabList) {
        this.tabList = tabList;
    }

    /**
     * The section flag, header text and wrapped item come from SectionEntity, while the fields
     * below are extra tab data that both header and content rows can carry.
     */
    public static class PvTabInfo extends SectionEntity<PvTabInfo.PvInfo> implements Serializable {

        /**
         * Kept apart from the single PvInfo that a content row wraps through SectionEntity.
         */
        private List<PvInfo> pvInfoList;

        private String pvType;

        private String tabType;

        private String tabTypeName;

        /**
         * Primitive int, so it reads 0 until set.
         */
        private int tabTypeNum;

        /**
         * Builds a header row; the wrapped PvInfo stays null.
         */
        public PvTabInfo(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public List<PvInfo> getPvInfoList() {
            return pvInfoList;
        }

        public String getPvType() {
            return pvType;
        }

        public String getTabType() {
            return tabType;
        }

        public String getTabTypeName() {
            return tabTypeName;
        }

        public int getTabTypeNum() {
            return tabTypeNum;
        }

        public void setPvInfoList(List<PvInfo> pvInfoList) {
            this.pvInfoList = pvInfoList;
        }

        public void setPvType(String pvType) {
            this.pvType = pvType;
        }

        public void setTabType(String tabType) {
            this.tabType = tabType;
        }

        public void setTabTypeName(String tabTypeName) {
            this.tabTypeName = tabTypeName;
        }

        public void setTabTypeNum(int tabTypeNum) {
            this.tabTypeNum = tabTypeNum;
        }

        /**
         * Builds a content row around one PvInfo, with the header flag false.
         */
        public PvTabInfo(PvInfo info) {
            super(info);
        }

        /**
         * Flat serializable record for one media entry, filled only through its setters.
         */
        public static class PvInfo implements Serializable {

            private int pvPosition;

            private String pvTitle;

            private String pvUrl;

            private String pvType;

            private String tabType;

            private String pvContent;

            private String pvShowUrl;

            private String pvPlayUrl;

            private String pvName;

            private String id;

            public String getId() {
                return id;
            }

            public String getPvContent() {
                return pvContent;
            }

            public String getPvName() {
                return pvName;
            }

            public String getPvPlayUrl() {
                return pvPlayUrl;
            }

            public int getPvPosition() {
                return pvPosition;
            }

            public String getPvShowUrl() {
                return pvShowUrl;
            }

            public String getPvTitle() {
                return pvTitle;
            }

            public String getPvType() {
                return pvType;
            }

            public String getPvUrl() {
                return pvUrl;
            }

            public String getTabType() {
                return tabType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPvContent(String pvContent) {
                this.pvContent = pvContent;
            }

            public void setPvName(String pvName) {
                this.pvName = pvName;
            }

            public void setPvPlayUrl(String pvPlayUrl) {
                this.pvPlayUrl = pvPlayUrl;
            }

            public void setPvPosition(int pvPosition) {
                this.pvPosition = pvPosition;
            }

            public void setPvShowUrl(String pvShowUrl) {
                this.pvShowUrl = pvShowUrl;
            }

            public void setPvTitle(String pvTitle) {
                this.pvTitle = pvTitle;
            }

            public void setPvType(String pvType) {
                this.pvType = pvType;
            }

            public void setPvUrl(String pvUrl) {
                this.pvUrl = pvUrl;
            }

            public void setTabType(String tabType) {
                this.tabType = tabType;
            }

            /**
             * Prints pvPosition, pvTitle, pvUrl, pvType, pvContent and pvShowUrl only; tabType,
             * pvPlayUrl, pvName and id do not appear in the output.
             */
            @Override
            public String toString() {
                return "PvInfo{" +
                        "pvPosition=" + pvPosition +
                        ", pvTitle='" + pvTitle + '\'' +
                        ", pvUrl='" + pvUrl + '\'' +
                        ", pvType='" + pvType + '\'' +
                        ", pvContent='" + pvContent + '\'' +
                        ", pvShowUrl='" + pvShowUrl + '\'' +
                        '}';
            }
        }
    }
}
