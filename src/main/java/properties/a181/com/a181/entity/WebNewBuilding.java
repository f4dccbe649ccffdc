/*
 * Mutable bean holding a house id, an agent id and a property type, with plain accessors and a
 * toString.
 */
package properties.a181.com.a181.entity;

public class WebNewBuilding {

    private int houseId;
    private String agentId;
    private int propertyType;

    public String getAgentId() {
        return agentId;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    /**
     * Only agentId is quoted. With houseId 5, agentId null and propertyType 2, the result is
     * WebNewBuilding{houseId=5, agentId='null', propertyType=2}.
     */
    @Override
    public String toString() {
        return "WebNewBuilding{" +
                "houseId=" + houseId +
                ", agentId='" + agentId + '\'' +
                ", propertyType=" + propertyType +
                '}';
    }
}
