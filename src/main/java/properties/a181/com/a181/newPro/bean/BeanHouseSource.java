package properties.a181.com.a181.newPro.bean;

/**
 * <p>描述：房源bean</p>
 */
public class BeanHouseSource {
}
