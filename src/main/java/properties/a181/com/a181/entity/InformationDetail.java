/*
 * Serializable pair of a module string and a HouseInformation list. Both are set and read by
 * reference with no copying or checks, and both stay null until their setters run.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class InformationDetail implements Serializable {


    private static final long serialVersionUID = -2657908212560755623L;

    private List<HouseInformation> informationList;

    private String module;

    public List<HouseInformation> getInformationList() {
        return informationList;
    }

    public String getModule() {
        return module;
    }

    public void setInformationList(List<HouseInformation> informationList) {
        this.informationList = informationList;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
