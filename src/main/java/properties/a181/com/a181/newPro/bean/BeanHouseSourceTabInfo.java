/*
 * Plain mutable holder for one tab's count, name, position and type, read and written through its
 * getters and setters; numeric fields read 0 until set, and unlike the response beans it is not
 * Serializable.
 */
package properties.a181.com.a181.newPro.bean;

public class BeanHouseSourceTabInfo {
    private int tabCount;
    private String tabName;
    private int tabPosition;
    private String tabType;

    public int getTabCount() {
        return tabCount;
    }

    public String getTabName() {
        return tabName;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
