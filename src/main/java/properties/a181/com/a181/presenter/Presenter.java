package properties.a181.com.a181.presenter;

/**
 * 公共MVP Presenter
 */
public interface Presenter {

}
