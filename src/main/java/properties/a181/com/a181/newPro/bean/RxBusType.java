/*
 * Groups event key strings as constants inside the annotation type ParamsKey, each value equal to
 * its own name.
 */
package properties.a181.com.a181.newPro.bean;

public class RxBusType {
    public @interface ParamsKey {

        //房源列表
        String id_house_source_list = "id_house_source_list";
        //房圈
        String id_house_circle_list = "id_house_circle_list";
        String id_house_owner_list = "id_house_owner_list";

    }
}
