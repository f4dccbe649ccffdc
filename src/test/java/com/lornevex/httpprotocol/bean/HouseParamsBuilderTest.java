/*
 * Checks the query map that HouseParamsBuilder produces. Scalar fields go in under their own
 * names. List entries become indexed keys such as orders[0].column and room[1], and extra-map
 * entries are copied in as they are. A negative price end or a null list adds no key.
 */
package com.lornevex.httpprotocol.bean;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The query map that the used-house and lease lists send. */
public class HouseParamsBuilderTest {

    @Test
    public void buildsIndexedQueryMapAndLeavesUnsetValuesOut() {
        HouseParamsBuilder.OrdersParamsBean order = new HouseParamsBuilder.OrdersParamsBean();
        order.setAsc(true);
        order.setColumn("price");
        Map<String, Object> map = new HouseParamsBuilder()
                .setCurrent(2)
                .setSize(10)
                .setCity("TH10")
                .setPriceStart(30)
                .setPriceEnd(-1)
                .setOrdersParamsList(Collections.singletonList(order))
                .setRoomList(Arrays.asList(2, 3))
                .setLabelList(null)
                .setExtraMap(Collections.<String, Object>singletonMap("property[0]", 5))
                .build();

        Map<String, Object> expected = new HashMap<>();
        expected.put("current", 2);
        expected.put("size", 10);
        expected.put("city", "TH10");
        // Written as 30L because map equality compares boxed types, so the builder has to store
        // priceStart as a Long for the two maps to match.
        expected.put("priceStart", 30L);
        expected.put("orders[0].column", "price");
        expected.put("orders[0].asc", true);
        expected.put("room[0]", 2);
        expected.put("room[1]", 3);
        expected.put("property[0]", 5);
        assertEquals(expected, map);
    }
}
