package properties.a181.com.a181.inter.web;

/**
 * desc   :  用于h5唤起App联系经纪人的JavaScript接口抽象
 */
public interface IChatJs {

    //联系经纪人
    public void contactUsingIM(String  param);

}
