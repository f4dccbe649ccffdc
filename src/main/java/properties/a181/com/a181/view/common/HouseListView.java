/*
 * MVP view contract for a house listing screen: implementers display house results and area and
 * sub-area lists, and receive error text separately from general messages.
 */
package properties.a181.com.a181.view.common;

import java.util.List;

import properties.a181.com.a181.entity.Area;
import properties.a181.com.a181.entity.HouseInformation;

/*********************************************************************************************************
 *  View是视图永远在MVP的最上层,而View是接口,让实际展示的View具体实现.
 *
 ********************************************************************************************************/
public interface HouseListView extends View {

    void showHouses(List<HouseInformation> houseInformations);

    void showAreas(List<Area> areaList);

    void showSubAreas(List<Area> areaList);

    void onError(String error);

    void showMessage(String msg);
}
