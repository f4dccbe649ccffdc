/*
 * Groups the media of one listing submission into five lists of BeanVedioPhoto: videos, video
 * covers, photos, house-type images and assistance files. Each list has a getter and a setter.
 */
package properties.a181.com.a181.newPro.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：发布房源详情</p>
 * 由于值是多个model ，所以统一列表数据管理 单个对象无法满足需求
 */
public class BeanHouseSourceAllSubmit {

    /**
     * All five lists start as empty ArrayLists, so the getters return lists that callers can add
     * to directly, unless a setter has stored null in their place.
     */
    public BeanHouseSourceAllSubmit() {
        this.listVedio = new ArrayList<>();
        this.listPhotoVedioCover = new ArrayList<>();
        this.listPhoto = new ArrayList<>();
        this.listPhotoHouseType = new ArrayList<>();
        this.listPhotoAssistData = new ArrayList<>();
    }

    //存储视频
    List<BeanVedioPhoto> listVedio;
    //存储视频封面
    List<BeanVedioPhoto> listPhotoVedioCover;
    //存储图片
    List<BeanVedioPhoto> listPhoto;
    //存储户型
    List<BeanVedioPhoto> listPhotoHouseType;
    //存储辅助资料
    List<BeanVedioPhoto> listPhotoAssistData;

    public List<BeanVedioPhoto> getListPhoto() {
        return listPhoto;
    }

    public List<BeanVedioPhoto> getListPhotoAssistData() {
        return listPhotoAssistData;
    }

    public List<BeanVedioPhoto> getListPhotoHouseType() {
        return listPhotoHouseType;
    }

    public List<BeanVedioPhoto> getListPhotoVedioCover() {
        return listPhotoVedioCover;
    }

    public List<BeanVedioPhoto> getListVedio() {
        return listVedio;
    }

    /**
     * Each setter replaces the whole list with the caller's object rather than copying its
     * elements, so later changes to that list show up here.
     */
    public void setListPhoto(List<BeanVedioPhoto> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public void setListPhotoAssistData(List<BeanVedioPhoto> listPhotoAssistData) {
        this.listPhotoAssistData = listPhotoAssistData;
    }

    public void setListPhotoHouseType(List<BeanVedioPhoto> listPhotoHouseType) {
        this.listPhotoHouseType = listPhotoHouseType;
    }

    public void setListPhotoVedioCover(List<BeanVedioPhoto> listPhotoVedioCover) {
        this.listPhotoVedioCover = listPhotoVedioCover;
    }

    public void setListVedio(List<BeanVedioPhoto> listVedio) {
        this.listVedio = listVedio;
    }
}
