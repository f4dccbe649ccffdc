/*
 * Collects house-list filters through chained setters and flattens them in build() into one map of
 * query parameters. Each setter stores its value and returns the same builder, so calls can come
 * in any order. Nothing is read until build(), and build() starts from a fresh map each time, so
 * the builder can be built again after more setters.
 */
package com.lornevex.httpprotocol.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the query map of the paged house lists (used and lease houses): page and size, city,
 * price range, orderings, room and label ids, plus any extra entries. Unset values (null, empty,
 * a price of -1) add no key; list entries get indexed keys, e.g. room[0]=2, orders[0].column=price.
 */
public class HouseParamsBuilder {
    /**
     * Page number and page size always go into the map, as 1 and 10 unless set.
     */
    private int current = 1;
    private int size = 10;
    private String city;
    /**
     * -1 marks an unset bound. build() drops any value below zero, so every negative price is left
     * out, while 0 is sent.
     */
    private long priceStart = -1;
    private long priceEnd = -1;
    /**
     * The lists are stored by reference, so changes made to them before build() show up in the
     * map.
     */
    private List<OrdersParamsBean> ordersParamsList;
    private List<Integer> roomList;
    private List<Integer> labelList;
    private Map<String, Object> extraMap;

    public HouseParamsBuilder setCurrent(int current) {
        this.current = current;
        return this;
    }

    public HouseParamsBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    public HouseParamsBuilder setCity(String city) {
        this.city = city;
        return this;
    }

    public HouseParamsBuilder setPriceStart(long priceStart) {
        this.priceStart = priceStart;
        return this;
    }

    public HouseParamsBuilder setPriceEnd(long priceEnd) {
        this.priceEnd = priceEnd;
        return this;
    }

    public HouseParamsBuilder setOrdersParamsList(List<OrdersParamsBean> ordersParamsList) {
        this.ordersParamsList = ordersParamsList;
        return this;
    }

    public HouseParamsBuilder setRoomList(List<Integer> roomList) {
        this.roomList = roomList;
        return this;
    }

    public HouseParamsBuilder setLabelList(List<Integer> labelList) {
        this.labelList = labelList;
        return this;
    }

    public HouseParamsBuilder setExtraMap(Map<String, Object> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public Map<String, Object> build() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        // An empty city string counts as unset, just like null.
        if (city != null && !city.isEmpty()) {
            map.put("city", city);
        }
        if (priceStart >= 0) {
            map.put("priceStart", priceStart);
        }
        if (priceEnd >= 0) {
            map.put("priceEnd", priceEnd);
        }
        if (ordersParamsList != null) {
            // Each ordering adds two keys under the same index, e.g. a second ordering on price,
            // descending, gives orders[1].column=price and orders[1].asc=false.
            for (int i = 0; i < ordersParamsList.size(); i++) {
                map.put("orders[" + i + "].column", ordersParamsList.get(i).getColumn());
                map.put("orders[" + i + "].asc", ordersParamsList.get(i).isAsc());
            }
        }
        // An empty list adds no keys, just like null.
        putIndexed(map, "room", roomList);
        putIndexed(map, "label", labelList);
        // Extra entries go in last, so a key such as "size" or "city" in extraMap replaces the
        // value set above.
        if (extraMap != null) {
            map.putAll(extraMap);
        }
        return map;
    }

    /**
     * Writes ids in list order under key[0], key[1] and so on, e.g. [2, 3] under "label" gives
     * label[0]=2 and label[1]=3.
     */
    private static void putIndexed(Map<String, Object> map, String key, List<Integer> ids) {
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                map.put(key + "[" + i + "]", ids.get(i));
            }
        }
    }

    /**
     * One ordering: the column to sort by and whether it ascends.
     */
    public static class OrdersParamsBean {
        /**
         * An ordering left unset sends asc=false and a null column.
         */
        private boolean asc;
        private String column;

        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public String getColumn() {
            return column;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }
}
