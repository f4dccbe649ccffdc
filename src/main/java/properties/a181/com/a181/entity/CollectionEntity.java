/*
 * Holds one record of plain values (codes, name and value text, a parent code, a level, a sort
 * number, int flags and audit fields) as a serializable bean with no logic of its own. Values go
 * in and out only through the matching getter and setter pairs, and nothing checks or converts
 * them, so any rules on their content live in callers.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class CollectionEntity implements Serializable {
        /**
         * Fixed stream identifier for Java serialization; keep it unchanged while the fields stay
         * compatible, because a different value makes previously written streams fail to read with
         * InvalidClassException.
         */
        private static final long serialVersionUID = 748954901918646872L;

        /**
         * Boxed Long, so an unset value is null rather than 0; unboxing it into a long (for
         * example long t = e.getCreateTime()) throws NullPointerException when nothing was set,
         * and updateTime follows the same rule.
         */
        private Long createTime;
        private String creator;
        private String description;
        private String dicCode;
        private String dicName;
        private String dicValue;
        private String dictionaryTreeMap;
        /**
         * The primitive ints here (hierarchy, isDelete, isLeaf, sort) default to 0 when never set,
         * so reading 0 cannot tell an unset field from a stored 0.
         */
        private int hierarchy;
        /**
         * Primitive long, unlike the int id in CommissionedRentEntity.PropertyTypeListEntity;
         * copying a value above 2147483647 into that int field needs a cast and wraps around.
         */
        private long id;
        private int isDelete;
        private int isLeaf;
        private String modifier;
        private String parentCode;
        private int sort;
        private String status;
        private Long updateTime;
        private String version;

        public Long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public String getDicCode() {
            return dicCode;
        }

        public String getDicName() {
            return dicName;
        }

        public String getDicValue() {
            return dicValue;
        }

        public String getDictionaryTreeMap() {
            return dictionaryTreeMap;
        }

        public int getHierarchy() {
            return hierarchy;
        }

        public long getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsLeaf() {
            return isLeaf;
        }

        public String getModifier() {
            return modifier;
        }

        public String getParentCode() {
            return parentCode;
        }

        public int getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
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

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }

        public void setDictionaryTreeMap(String dictionaryTreeMap) {
            this.dictionaryTreeMap = dictionaryTreeMap;
        }

        public void setHierarchy(int hierarchy) {
            this.hierarchy = hierarchy;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsLeaf(int isLeaf) {
            this.isLeaf = isLeaf;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
