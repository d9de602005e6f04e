/*
 * Holds an int total and a list of ListBean entries. Each entry mixes Strings with a boxed Double
 * size, a boxed Long createTimeStamp and an int flag, all behind plain accessors.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class QueryPageMpdelListBean implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the list field itself, which is null before setList. total is stored apart from it,
     * so a total of 25 with 10 entries is allowed.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String realName;
        private String nickName;
        private String thumbnailUuid;
        /**
         * size is a Double object, so it can be null; passing getSize() where a double is expected
         * auto-unboxes it and throws NullPointerException when null.
         */
        private Double size;
        /**
         * createTimeStamp works the same way: a null Long unboxed into a long throws, while an
         * unset flag simply reads 0 because it is a primitive.
         */
        private Long createTimeStamp;
        private int flag;
        private String id;
        private String serverAddress;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getThumbnailUuid() {
            return thumbnailUuid;
        }

        public void setThumbnailUuid(String thumbnailUuid) {
            this.thumbnailUuid = thumbnailUuid;
        }

        public Double getSize() {
            return size;
        }

        public void setSize(Double size) {
            this.size = size;
        }

        public Long getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(Long createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getServerAddress() {
            return serverAddress;
        }

        public void setServerAddress(String serverAddress) {
            this.serverAddress = serverAddress;
        }
    }
}
