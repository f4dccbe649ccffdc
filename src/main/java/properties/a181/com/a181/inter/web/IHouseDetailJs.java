/*
 * Declares two entry points, newbuilding and secondbuilding, and each receives one raw string
 * parameter.
 */
package properties.a181.com.a181.inter.web;

/**
 * desc   : 房源详情，用于h5唤起app，调用函数的接口抽象
 */
public interface IHouseDetailJs {

    void newbuilding(String param);

    void secondbuilding(String param);
}
