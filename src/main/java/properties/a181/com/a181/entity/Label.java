/*
 * Pairs a dicCode with a dicName, the same two fields that HouseCommon.OtherEntity has, but as a
 * separate type without dicValue.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * A question label (a dictionary entry).
 */
public class Label implements Serializable {
    private String dicCode;
    private String dicName;

    public String getDicCode() {
        return dicCode;
    }

    public void setDicCode(String dicCode) {
        this.dicCode = dicCode;
    }

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }
}
