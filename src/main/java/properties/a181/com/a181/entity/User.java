/*
 * Keeps a profile as plain fields plus a nested City that holds only an area name. Nothing is
 * validated, so sex may hold any string and each setter stores whatever it gets. The nested class
 * is Serializable too, so the whole profile can go through Java serialization.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * The logged-in user's profile; sex is "0" (female) or "1" (male) and birthday epoch milliseconds.
 */
public class User implements Serializable {
    private int id;
    private String mobile;
    private String mobileHome;
    private String nickName;
    private String photo;
    /**
     * A string, not a number or enum, so a check against "0" or "1" must use string equality.
     */
    private String sex;
    /**
     * Boxed Long, so an unknown birthday is null and must be checked before it is unboxed into a
     * long.
     */
    private Long birthday;
    /**
     * Null until setCity runs, so getCity().getAreaName() needs a null check first.
     */
    private City city;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileHome() {
        return mobileHome;
    }

    public void setMobileHome(String mobileHome) {
        this.mobileHome = mobileHome;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public static class City implements Serializable {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
