package properties.a181.com.a181.view.common;

/**
 * 公共MVPView
 */
public interface View {

}
