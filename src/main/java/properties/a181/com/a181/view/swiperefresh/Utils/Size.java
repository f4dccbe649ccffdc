package properties.a181.com.a181.view.swiperefresh.Utils;

/**
 * 单位尺寸的类
 */

public class Size {
}
