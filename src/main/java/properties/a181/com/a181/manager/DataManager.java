/*
 * Forwards each app request to one of two RetrofitService instances and returns the resulting rx
 * Observable without subscribing, so callers subscribe and choose threads themselves. The
 * constructor takes both services from the RetrofitHelper singleton. Most methods pass their
 * arguments through unchanged, but a few adapt them first. The two house detail methods switch to
 * a different service call when status is 0. The two map searches flatten a MapSearchEntity into a
 * three-key map. addDemandDetails spreads a SubscribeConsultPo into positional fields, and search
 * reorders its arguments. The two service references are the only state, and they are not
 * reassigned after construction.
 */
package properties.a181.com.a181.manager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.Entrust;
import properties.a181.com.a181.entity.EntrustEntity;
import properties.a181.com.a181.entity.FindHousePo;
import properties.a181.com.a181.entity.MapBuildingListAppCriteria;
import properties.a181.com.a181.entity.MapSearchEntity;
import properties.a181.com.a181.entity.SubscribeConsultPo;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.service.RetrofitHelper;
import properties.a181.com.a181.service.RetrofitService;
import properties.a181.com.a181.view.swiperefresh.Utils.Log;

import rx.Observable;

/**
 * description  数据管理者
 */

public class DataManager {
    /**
     * Default endpoint set. Every call uses it except logout and the captcha, login and
     * registration calls.
     */
    private RetrofitService primaryService;

    /**
     * Second endpoint set. Only logout, sendSmsCaptcha, checkUser, register, login and
     * checkCaptcha use it.
     */
    private RetrofitService secondaryService;

    /**
     * Fetches both services once from the RetrofitHelper singleton, and this instance keeps those
     * references for its whole life.
     */
    public DataManager(){
        //主要
        primaryService = RetrofitHelper.getInstance().getService();
        //次要
        secondaryService = RetrofitHelper.getInstance().getSecondService();
    }

    public Observable<ApiResult> getDementArea() {
        return primaryService.getDementArea();
    }

    /**
     * Sends the multipart array and the id together. The array is not checked here, so a null or
     * empty one reaches the service as it is.
     */
    public Observable<ApiResult> uploadDementImages(MultipartBody.Part[] files, long id) {
        return primaryService.uploadDementImages(files, id);
    }

    /**
     * The criteria object is forwarded whole. listNewHouses, searchNewHouses, showMoreSecondHouses
     * and listSecondHouses all take this same BuildingAppCriteria type.
     */
    public Observable<ApiResult> listNewHouses(BuildingAppCriteria criteria) {
        return primaryService.listNewHouses(criteria);
    }

    /**
     * Takes pageSize before pageNumber, unlike listCoupons, listQuestionsByType and listQuestions,
     * which take pageNumber first. For example, listHouseIndex(20, 1, type) asks for page 1 of 20
     * items, while the same page from listCoupons needs (1, 20).
     */
    public Observable<ApiResult> listHouseIndex(int pageSize, int pageNumber, String type) {
        return primaryService.listHouseIndex(pageSize, pageNumber, type);
    }

    public Observable<ApiResult> getCouponAlert() {
        return primaryService.getCouponAlert();
    }

    public Observable<ApiResult> showDemands() {
        return primaryService.showDemands();
    }

    public Observable<ApiResult> listNewHouseTypes(long id) {
        return primaryService.listNewHouseTypes(id);
    }

    public Observable<ApiResult> getQuestionDetail(long id) {
        return primaryService.getQuestionDetail(id);
    }

    public Observable<ApiResult> getCommonHouses() {
        return primaryService.getCommonHouses();
    }

    public Observable<ApiResult> getBuildingMap(long id) {
        return primaryService.getBuildingMap(id);
    }

    public Observable<ApiResult> getNewsDetail(long id) {
        return primaryService.getNewsDetail(id);
    }

    public Observable<ApiResult> getIndexShow() {
        return primaryService.getIndexShow();
    }

    public Observable<ApiResult> getNewHousePosition() {
        return primaryService.getNewHousePosition();
    }

    public Observable<ApiResult> getUserDetail() {
        return primaryService.getUserDetail();
    }

    public Observable<ApiResult> listHotSearches() {
        return primaryService.listHotSearches();
    }

    public Observable<ApiResult> getSecondHousePosition() {
        return primaryService.getSecondHousePosition();
    }

    public Observable<ApiResult> getHouseShowNumber() {
        return primaryService.getHouseShowNumber();
    }

    public Observable<ApiResult> getTemporaryToken() {
        return primaryService.getTemporaryToken();
    }

    public Observable<ApiResult> listThemes() {
        return primaryService.listThemes();
    }

    public Observable<ApiResult> showNews() {
        return primaryService.showNews();
    }

    public Observable<ApiResult> listHouseLikes() {
        return primaryService.listHouseLikes();
    }

    /**
     * logout is the only call outside login and registration that is routed to
     * secondaryService.
     */
    public Observable<ApiResult> logout() {
        return secondaryService.logout();
    }

    public Observable<ApiResult> submitEntrust(Entrust entrust) {
        return primaryService.submitEntrust(entrust);
    }

    public Observable<ApiResult> searchNewHouses(BuildingAppCriteria criteria) {
        return primaryService.searchNewHouses(criteria);
    }

    /**
     * addSubscription and showSubscription both key on sourceId, module and type, while
     * cancelSubscription needs only a subscriptionId.
     */
    public Observable<ApiResult> addSubscription(long sourceId, String module, String type) {
        return primaryService.addSubscription(sourceId, module, type);
    }

    public Observable<ApiResult> showMoreSecondHouses(BuildingAppCriteria criteria) {
        return primaryService.showMoreSecondHouses(criteria);
    }

    public Observable<ApiResult> getDeveloperDetail(long id) {
        return primaryService.getDeveloperDetail(id);
    }

    public Observable<ApiResult> getInvestmentCityData(long id) {
        return primaryService.getInvestmentCityData(id);
    }

    public Observable<ApiResult> getDeveloperAreas() {
        return primaryService.getDeveloperAreas();
    }

    public Observable<ApiResult> getFootmarkMenu() {
        return primaryService.getFootmarkMenu();
    }

    /**
     * Looks up a single id, unlike listSecondHouseMap and searchSecondHouseMap, which take a
     * criteria object or a keyword map.
     */
    public Observable<ApiResult> getSecondHouseMap(long id) {
        return primaryService.getSecondHouseMap(id);
    }

    public Observable<ApiResult> getInvestmentGain() {
        return primaryService.getInvestmentGain();
    }

    public Observable<ApiResult> listQuestionLabels() {
        return primaryService.listQuestionLabels();
    }

    public Observable<ApiResult> cancelSubscription(long subscriptionId) {
        return primaryService.cancelSubscription(subscriptionId);
    }

    public Observable<ApiResult> getVersionDetail(String platform, int minimumVersion, String type) {
        return primaryService.getVersionDetail(platform, minimumVersion, type);
    }

    /**
     * Status 0 calls getNewHouseInfo and drops status. Any other value, negatives included, goes
     * to getNewHouseDetail. For example, (42, 0) calls getNewHouseInfo(42), and (42, 3) calls
     * getNewHouseDetail(42, 3).
     */
    public Observable<ApiResult> getNewHouseDetail(long id, int status) {
        if(status == 0) {
            return primaryService.getNewHouseInfo(id);
        }
        return primaryService.getNewHouseDetail(id, status);
    }

    /**
     * Page number comes first here, the reverse of listHouseIndex.
     */
    public Observable<ApiResult> listCoupons(int pageNumber, int pageSize) {
        return primaryService.listCoupons(pageNumber, pageSize);
    }

    public Observable<ApiResult> showSubscription(long sourceId, String module, String type) {
        return primaryService.showSubscription(sourceId, module, type);
    }

    /**
     * pageNumber comes before pageSize, as in listCoupons and listQuestions, and type is last.
     */
    public Observable<ApiResult> listQuestionsByType(int pageNumber, int pageSize, String type) {
        return primaryService.listQuestionsByType(pageNumber, pageSize, type);
    }

    public Observable<ApiResult> listSecondHouses(BuildingAppCriteria criteria) {
        return primaryService.listSecondHouses(criteria);
    }

    public Observable<ApiResult> getCollectionMenu() {
        return primaryService.getCollectionMenu();
    }

    public Observable<ApiResult> getBuildingVideoDetail(long id) {
        return primaryService.getBuildingVideoDetail(id);
    }

    /**
     * The entity must not be null, because its getters are called before anything is sent. The
     * eleven values are passed by position, so their order here must match the service method
     * exactly. Swapping two getters of the same type still compiles but sends the wrong fields.
     */
    public Observable<ApiResult> addDemandDetails(SubscribeConsultPo entity) {
        return primaryService.addDemandDetails(entity.getClient(), entity.getMobile(),
                entity.getAddDemand(), entity.getSourceName(),
                entity.getWechat(), entity.getVisit_time(),
                entity.getUrlType(), entity.getMobileHome(),entity.getUserId(),
                entity.getSourceUrl(),entity.getSourcePlatform());
    }

    public Observable<ApiResult> searchTotal(String keyword) {
        return primaryService.searchTotal(keyword);
    }

    /**
     * Argument order is pageSize, pageNumber, resourceType, the same as listCollections.
     */
    public Observable<ApiResult> showFootmarks(int pageSize, int pageNumber, String resourceType) {
        return primaryService.showFootmarks(pageSize, pageNumber, resourceType);
    }

    public Observable<ApiResult> showAddShip() {
        return primaryService.showAddShip();
    }

    public Observable<ApiResult> showAddEntrust() {
        return primaryService.showAddEntrust();
    }

    public Observable<ApiResult> getDemandDetail(long id) {
        return primaryService.getDemandDetail(id);
    }

    public Observable<ApiResult> getMerchantDetail(long id) {
        return primaryService.getMerchantDetail(id);
    }

    /**
     * retrievePassword takes account before password and puts smsCaptcha last, while
     * changePassword takes password before account. Check the order at each call site.
     */
    public Observable<ApiResult> retrievePassword(String account, String password, String token, String smsCaptcha) {
        return primaryService.retrievePassword(account, password, token, smsCaptcha);
    }

    /**
     * The fourth argument, keyWord, is forwarded without trimming or a null check, the same as the
     * other keyword parameters here.
     */
    public Observable<ApiResult> listNews(int pageSize, int pageNumber, String type,String keyWord) {
        return primaryService.listNews(pageSize, pageNumber, type,keyWord);
    }

    /**
     * The caller's token is sent alongside the question id and content; addQuestion likewise takes
     * the token first.
     */
    public Observable<ApiResult> answerQuestion(long questionId,String token, String content) {
        return primaryService.answerQuestion(questionId, token, content);
    }

    public Observable<ApiResult> changePassword(String password, String account, String token, String newPassword) {
        return primaryService.changePassword(password, account, token, newPassword);
    }

    /**
     * Same split as getNewHouseDetail: 0 uses the id-only call, and any other status is passed
     * along.
     */
    public Observable<ApiResult> getSecondHouseDetail(long id, int status) {
        if(status == 0) {
            return primaryService.getSecondHouseInfo(id);
        }
        return primaryService.getSecondHouseDetail(id, status);
    }

    public Observable<ApiResult> listCollections(int pageSize, int pageNumber, String resourceType) {
        return primaryService.listCollections(pageSize, pageNumber, resourceType);
    }

    /**
     * The entity and its Pageable must both be non-null, because keyWord and both page values are
     * read before the request is made.
     */
    public Observable<ApiResult> searchSecondHouseMap(MapSearchEntity entity) {
        // A HashMap can store a null keyword under keyWord. The map is passed to the service as it
        // is, so renaming a key changes the request.
        Map<String,Object> map = new HashMap<>();
        map.put("keyWord",entity.getKeyWord());
        // Page values are copied from getPageable(). For example, size 10 and number 2 give the
        // entries pageSize=10 and pageNumber=2.
        map.put("pageSize",entity.getPageable().getPageSize());
        map.put("pageNumber",entity.getPageable().getPageNumber());
        return primaryService.searchSecondHouseMap(map);
    }

    /**
     * Arguments are reordered: module goes first and keyword second, unlike the order in this
     * method's signature.
     */
    public Observable<ApiResult> search(String keyword, int pageNumber, int pageSize, String module) {
        return primaryService.search(module, keyword, pageNumber, pageSize);
    }

    public Observable<ApiResult> listDevelopers(int pageSize, int pageNumber, String countrie) {
        return primaryService.listDevelopers(pageSize, pageNumber, countrie);
    }

    public Observable<ApiResult> uploadEntrustImages(MultipartBody.Part[] files, long id) {
        return primaryService.uploadEntrustImages(files);
    }

    /**
     * addEntrust takes an EntrustEntity, while submitEntrust takes an Entrust, and the two call
     * different service methods.
     */
    public Observable<ApiResult> addEntrust(EntrustEntity entity) {
        return primaryService.addEntrust(entity);
    }

    public Observable<ApiResult> listMerchants(int pageSize, int pageNumber, String type, long id) {
        return primaryService.listMerchants(pageSize, pageNumber, type, id);
    }

    public Observable<ApiResult> listSecondHouseMap(MapBuildingListAppCriteria criteria){
        return primaryService.listSecondHouseMap(criteria);
    }

    /**
     * fid is an int, not a long like most ids in this class.
     */
    public Observable<ApiResult> listThreads(int pageSize, int pageNumber, int fid) {
        return primaryService.listThreads(pageSize,pageNumber,fid);
    }

    public Observable<ApiResult> listDemands(int pageSize, int pageNumber) {
        return primaryService.listDemands(pageSize,pageNumber);
    }

    /**
     * id is an int here. module and updatePageView are passed straight to the service with it.
     */
    public Observable<ApiResult> disposeDynamicData(int id, String module, boolean updatePageView) {
        return primaryService.disposeDynamicData(id,module,updatePageView);
    }

    /**
     * Goes through primaryService, even though register, login and checkCaptcha use
     * secondaryService.
     */
    public Observable<ApiResult> registerResetPassword(String account, String password, String token) {
        return primaryService.registerResetPassword(account,password,token);
    }

    /**
     * cancelCollection needs resourceId, resourceType and type, whereas deleteCollection removes
     * an entry by a single id.
     */
    public Observable<ApiResult> cancelCollection(long resourceId, String resourceType, String type) {
        return primaryService.cancelCollection(resourceId,resourceType,type);
    }

    public Observable<ApiResult> listBuildingVideos(int pageSize, int pageNumber) {
        return primaryService.listBuildingVideos(pageSize, pageNumber);
    }

    /**
     * The lableType array is passed through unchanged. Null or empty arrays are not checked here.
     */
    public Observable<ApiResult> addQuestion(String token, String question, String[] lableType, String added) {
        return primaryService.addQuestion(token,question,lableType,added);
    }

    /**
     * The labels array is passed through unchanged, and pageNumber comes before pageSize, the
     * reverse of listHouseIndex.
     */
    public Observable<ApiResult> listQuestions(int pageNumber, int pageSize, String[] labels) {
        return primaryService.listQuestions(pageNumber,pageSize,labels);
    }

    /**
     * user and imei are forwarded together. uploadUserImage sends an imei in the same way,
     * alongside a single Part instead of an array.
     */
    public Observable<ApiResult> updateUser(User user, String imei) {
        return primaryService.updateUser(user,imei);
    }

    public Observable<ApiResult> uploadUserImage(MultipartBody.Part file, String imei) {
        return primaryService.uploadUserImage(file,imei);
    }

    public Observable<ApiResult> addDemand(FindHousePo entity) {
        return primaryService.addDemand(entity);
    }

    /**
     * Five strings are forwarded by position: mobile, city, name, origin, type. Swapping any two
     * still compiles.
     */
    public Observable<ApiResult> addShipDemand(String mobile, String city, String name, String origin, String type) {
        return primaryService.addShipDemand(mobile,city,name,origin,type);
    }

    /**
     * Four strings are passed in the order phone, description, content, source, so a wrong order
     * at the call site is not caught.
     */
    public Observable<ApiResult> addFeedback(String phone, String description, String content, String source) {
        return primaryService.addFeedback(phone,description,content,source);
    }

    /**
     * id is an int here, unlike most detail lookups, which take a long.
     */
    public Observable<ApiResult> getCouponRule(int id){
        return primaryService.getCouponRule(id);
    }

    /**
     * resourceId is a boxed Long, so a null value is passed on to the service instead of failing
     * at this call.
     */
    public Observable<ApiResult> addCollection(Long resourceId, String resourceType, String type) {
        return primaryService.addCollection(resourceId,resourceType,type);
    }

    public Observable<ApiResult> deleteCollection(long id) {
        return primaryService.deleteCollection(id);
    }

    /**
     * Builds the same three-key map as searchSecondHouseMap but calls a different service
     * method. Keep the two key sets in step.
     */
    public Observable<ApiResult> searchBuildingMap(MapSearchEntity entity) {
        Map<String,Object> map = new HashMap<>();
        map.put("keyWord",entity.getKeyWord());
        map.put("pageSize",entity.getPageable().getPageSize());
        map.put("pageNumber",entity.getPageable().getPageNumber());
        // Logs the keyword under the tag ss through the project's own Log class before sending.
        // searchSecondHouseMap has no such line.
        Log.log("ss","getkeyword"+map.get("keyWord"));
        return primaryService.searchBuildingMap(map);
    }

    /**
     * Takes the same MapBuildingListAppCriteria as listSecondHouseMap but calls listNewHouseMap
     * instead.
     */
    public Observable<ApiResult> listNewHouseMap(MapBuildingListAppCriteria criteria) {
        return primaryService.listNewHouseMap(criteria);
    }

    /**
     * keyword comes last, as in listNews, after pageSize, pageNumber and type.
     */
    public Observable<ApiResult> listPersonalHouses(int pageSize, int pageNumber, String type, String keyword) {
        return primaryService.listPersonalHouses(pageSize,pageNumber,type,keyword);
    }

    /**
     * register, login and checkCaptcha each take an smsCaptcha or captcha argument and go through
     * this same service.
     */
    public Observable<ApiResult> sendSmsCaptcha(String mobile, String smsKey, String mobileHome) {
        return secondaryService.sendSmsCaptcha(mobile,smsKey,mobileHome);
    }

    public Observable<ApiResult> checkUser(String mobile) {
        return secondaryService.checkUser(mobile);
    }

    /**
     * All seven strings are forwarded by position to register.
     */
    public Observable<ApiResult> register(String account, String password, String smsCaptcha, String token , String mobileHome , String origin,String originRemark) {
        return secondaryService.register(account,password,smsCaptcha,token,mobileHome,origin,originRemark);
    }

    /**
     * The order account, password, smsCaptcha, token, method, mobileHome must match the parameter
     * order of login.
     */
    public Observable<ApiResult> login(String account, String password, String smsCaptcha, String token, String method, String mobileHome) {
        return secondaryService.login(account,password,smsCaptcha,token,method,mobileHome);
    }

    /**
     * Sends only the captcha and the token, through secondaryService.
     */
    public Observable<ApiResult> checkCaptcha(String captcha, String token) {
        return secondaryService.checkCaptcha(captcha,token);
    }
}
