/*
 * Adds a list of FilterConditionBean items, with a getter and setter, on top of the fields
 * inherited from PublishHouseBean.TextDialog.
 */
package properties.a181.com.a181.newPro.bean;

import java.util.List;

import properties.a181.com.a181.entity.FilterConditionBean;

/**
 * <p>描述：流式布局bean</p>
 */
public class BeanFlowLayout extends PublishHouseBean.TextDialog {
    private List<FilterConditionBean> flowLayoutList;

    public List<FilterConditionBean> getFlowLayoutList() {

        return flowLayoutList;
    }

    public void setFlowLayoutList(List<FilterConditionBean> flowLayoutList) {
        this.flowLayoutList = flowLayoutList;
    }
}
