/*
 * Holds a page of coupon records plus a list of advert entries as plain mutable properties, with
 * no validation and no derived values. The data nests four levels deep: Coupon owns a
 * CouponPageEntity, which holds a list of ContentEntity rows and a PageableEntity, and each
 * ContentEntity holds one CouponEntity. Every nested type is a non-static inner class, so an
 * instance can only be created through an instance of the class around it (for example coupon.new
 * CouponPageEntity()). Java serialization of any nested object also writes the chain of objects
 * that enclose it. Setters store the given references directly, so lists passed in stay shared
 * with the caller.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 *  优惠券数据实体
 */
public class Coupon implements Serializable {
    // 序列化版本号
    private static final long serialVersionUID = -3826729653035326816L;
    /**
     * The field is named couponAdverts but its accessors are getAdvertList and setAdvertList.
     * Anything that works through accessor names therefore sees a property called advertList,
     * while anything that reads fields sees couponAdverts, and renaming either side changes what
     * such code matches. The field is null until it is set.
     */
    private List<MyEntity.AdvertListEntity> couponAdverts;
    public List<MyEntity.AdvertListEntity> getAdvertList() {
        return couponAdverts;
    }

    public void setAdvertList(List<MyEntity.AdvertListEntity> couponAdverts) {
        this.couponAdverts = couponAdverts;
    }

    /**
     * Null until setCouponPage is called, so a caller chaining getCouponPage().getContent() must
     * handle both this value and the inner list being null.
     */
    private CouponPageEntity couponPage;

    public CouponPageEntity getCouponPage() {
        return couponPage;
    }

    public void setCouponPage(CouponPageEntity couponPage) {
        this.couponPage = couponPage;
    }


    /**
     * One page of results. Its pageNumber, pageSize and total and the values inside pageable are
     * stored independently, and nothing here computes one from another or checks that they agree.
     * The int fields read 0 when never set, which cannot be told apart from a real zero.
     */
    public class CouponPageEntity implements Serializable {
        /**
         * Rows on this page, held exactly as given to setContent. The list may be null or empty,
         * and duplicate rows are kept.
         */
        private List<ContentEntity> content;
        private int pageNumber;
        private int pageSize;
        private PageableEntity pageable;
        /**
         * total is an int here while CouponEntity.total is a String; the two fields are separate
         * and not linked.
         */
        private int total;

        public List<ContentEntity> getContent() {
            return content;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public PageableEntity getPageable() {
            return pageable;
        }

        public int getTotal() {
            // Returns the stored count as is; it is not the size of the content list, and the two
            // can differ.
            return total;
        }

        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageable(PageableEntity pageable) {
            this.pageable = pageable;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One coupon entry on the page. It carries a numeric couponId and also a full CouponEntity
         * in coupon. Nothing keeps couponId equal to coupon.getId(), so code that changes one must
         * update the other itself.
         */
        public class ContentEntity implements Serializable {
            private CouponEntity coupon;
            private int couponId;
            /**
             * Timestamps are boxed Long values that read null when absent, unlike the int fields
             * here, which read 0; no unit or format is applied in this class.
             */
            private Long createTime;
            private String creator;
            private String description;
            private int id;
            /**
             * isDelete is an int here but a String in CouponEntity, so a test against the flag
             * must use the matching type at each level.
             */
            private int isDelete;
            private String modifier;
            /**
             * sn and snAscii are stored separately; this class never derives snAscii from sn.
             */
            private String sn;
            private Long snAscii;
            private String sort;
            /**
             * status and statusName are independent strings, and setting one leaves the other
             * unchanged.
             */
            private String status;
            private String statusName;
            private Long updateTime;
            private Long useTime;
            private int userId;
            private String version;



            public CouponEntity getCoupon() {
                return coupon;
            }

            public int getCouponId() {
                return couponId;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getModifier() {
                return modifier;
            }

            public String getSn() {
                return sn;
            }

            public Long getSnAscii() {
                return snAscii;
            }

            public String getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public Long getUpdateTime() {
                return updateTime;
            }

            public Long getUseTime() {
                return useTime;
            }

            public int getUserId() {
                return userId;
            }

            public String getVersion() {
                return version;
            }

            /**
             * Stores the reference only; couponId is left as it was.
             */
            public void setCoupon(CouponEntity coupon) {
                this.coupon = coupon;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSnAscii(Long snAscii) {
                this.snAscii = snAscii;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUseTime(Long useTime) {
                this.useTime = useTime;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            /**
             * Definition of a single coupon, nested as an inner class of ContentEntity. Creating
             * one needs a ContentEntity (content.new CouponEntity()), which in turn needs a
             * CouponPageEntity and a Coupon.
             */
            public class CouponEntity implements Serializable {
                private String activeLink;
                /**
                 * amount is a BigDecimal, which keeps decimal values exact. Use compareTo rather
                 * than equals for equality checks, since equals also compares scale and treats 1.0
                 * and 1.00 as different.
                 */
                private BigDecimal amount;
                private String backgroundColor;
                private String backgroundImage;
                private Long createTime;
                private String creator;
                private String description;
                /**
                 * startTime and endTime are nullable Longs, and no code here checks that startTime
                 * comes before endTime.
                 */
                private Long endTime;
                private int id;
                private String isDelete;
                private String modifier;
                private String name;
                /**
                 * receiveLimit, stock and total are Strings, so any numeric use needs parsing by
                 * the caller, which must handle null and non-numeric text.
                 */
                private String receiveLimit;
                private String rule;
                private String sn;
                private String sort;
                private Long startTime;
                private String status;
                private String statusName;
                private String stock;
                private String total;
                private String type;
                private Long updateTime;
                private String version;

                public String getActiveLink() {
                    return activeLink;
                }

                public BigDecimal getAmount() {
                    return amount;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public String getBackgroundImage() {
                    return backgroundImage;
                }

                public Long getCreateTime() {
                    return createTime;
                }

                public String getCreator() {
                    return creator;
                }

                public String getDescription() {
                    return description;
                }

                public Long getEndTime() {
                    return endTime;
                }

                public int getId() {
                    return id;
                }

                public String getIsDelete() {
                    return isDelete;
                }

                public String getModifier() {
                    return modifier;
                }

                public String getName() {
                    return name;
                }

                public String getReceiveLimit() {
                    return receiveLimit;
                }

                public String getRule() {
                    return rule;
                }

                public String getSn() {
                    return sn;
                }

                public String getSort() {
                    return sort;
                }

                public Long getStartTime() {
                    return startTime;
                }

                public String getStatus() {
                    return status;
                }

                public String getStatusName() {
                    return statusName;
                }

                public String getStock() {
                    return stock;
                }

                public String getTotal() {
                    return total;
                }

                public String getType() {
                    return type;
                }

                public Long getUpdateTime() {
                    return updateTime;
                }

                public String getVersion() {
                    return version;
                }

                public void setActiveLink(String activeLink) {
                    this.activeLink = activeLink;
                }

                public void setAmount(BigDecimal amount) {
                    this.amount = amount;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public void setBackgroundImage(String backgroundImage) {
                    this.backgroundImage = backgroundImage;
                }

                public void setCreateTime(Long createTime) {
                    this.createTime = createTime;
                }

                public void setCreator(String creator) {
                    this.creator = creator;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setEndTime(Long endTime) {
                    this.endTime = endTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsDelete(String isDelete) {
                    this.isDelete = isDelete;
                }

                public void setModifier(String modifier) {
                    this.modifier = modifier;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setReceiveLimit(String receiveLimit) {
                    this.receiveLimit = receiveLimit;
                }

                public void setRule(String rule) {
                    this.rule = rule;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setStartTime(Long startTime) {
                    this.startTime = startTime;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setStatusName(String statusName) {
                    this.statusName = statusName;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUpdateTime(Long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }
        }

        /**
         * Paging descriptor kept beside the page's own pageNumber and pageSize. Its three ints
         * default to 0, and start is stored as given rather than computed from pageNumber and
         * pageSize.
         */
        public class PageableEntity implements Serializable {
            private int pageNumber;
            private int pageSize;
            private int start;

            public int getPageNumber() {
                return pageNumber;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getStart() {
                return start;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setStart(int start) {
                this.start = start;
            }
        }
    }
}
