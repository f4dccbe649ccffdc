package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * A chosen query condition (filter entry, tab, advert page): an id or code, its shown name and up
 * to two values (e.g. a price range's start and end, or an area code in value2).
 */
public class QueryParam implements Serializable {
    private String id;
    private String name;
    private String value;
    private String value2;

    public QueryParam() {
    }

    public QueryParam(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public QueryParam(String id, String name, String value2) {
        this.id = id;
        this.name = name;
        this.value2 = value2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }
}
