/*
 * Holds the house id, agent id and property type for a house-detail call, with plain getters and
 * setters. toString renders all three fields for logging. Unset fields read as 0 for the numbers
 * and null for agentId.
 */
package properties.a181.com.a181.entity;

/**
 * desc   : 房源详情的js方法
 */
public class HouseJsBean {

    /**
     * 房源id
     */
    private long houseId;

    /**
     * 经纪人id
     */
    private String agentId;

    /**
     * 房源类型
     */
    private int propertyType;

    public String getAgentId() {
        return agentId;
    }

    public long getHouseId() {
        return houseId;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    @Override
    public String toString() {
        return "HouseJsBean{" +
                "houseId=" + houseId +
                ", agentId='" + agentId + '\'' +
                ", propertyType=" + propertyType +
                '}';
    }
}
