/*
 * Declares six callbacks for the house-circle article page. Each callback receives a single raw
 * string, and the implementation has to interpret that string itself.
 */
package properties.a181.com.a181.inter.web;

/**
 *  房地圈文章-Js接口抽象
 */
public interface IHouseZoneJs {

    void  Circle_Of_House_Detail_get_partOfViewData(String s);

    void Circle_Of_House_Detail_press_cheakSender(String s);

    void information(String s);
    /**
     * 点击动作:收藏
     */
    void Circle_Of_House_Detail_press_collect(String s);

    /**
     *  点击动作:标签点击跳转关键字
     */
    void Circle_Of_House_Detail_press_keywordTag(String s);

    void Circle_Of_House_Detail_press_uploadForm(String s);

}
