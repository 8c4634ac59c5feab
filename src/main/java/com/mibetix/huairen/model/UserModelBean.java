/*
 * Three levels: the top holds code, msg and a page; the page holds a list of DataBean; and each
 * DataBean holds eight Strings and a showMore flag. All fields are private with plain getters and
 * setters, so any of them, the list included, may be null until set.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class UserModelBean {

    /**
     * Integer rather than int, so an unset code is null, and unboxing it into an int throws.
     */
    private Integer code;
    private String msg;
    private PageBean page;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {

        /**
         * Stored by reference: the list handed to setData is the one getData returns.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String innerId;
            private String userName;
            private String headPortrait;
            private String originalName;
            private String thumb;
            private String imageState;
            /**
             * paid and the two state fields are Strings, not booleans, so each holds whatever text
             * was set.
             */
            private String paid;
            private String topState;
            /**
             * The only primitive field, so it is false until set.
             */
            private boolean showMore;

            public String getInnerId() {
                return innerId;
            }

            public void setInnerId(String innerId) {
                this.innerId = innerId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getOriginalName() {
                return originalName;
            }

            public void setOriginalName(String originalName) {
                this.originalName = originalName;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getImageState() {
                return imageState;
            }

            public void setImageState(String imageState) {
                this.imageState = imageState;
            }

            public String getPaid() {
                return paid;
            }

            public void setPaid(String paid) {
                this.paid = paid;
            }

            public String getTopState() {
                return topState;
            }

            public void setTopState(String topState) {
                this.topState = topState;
            }

            /**
             * This boolean getter uses the is prefix, unlike the String getters.
             */
            public boolean isShowMore() {
                return showMore;
            }

            public void setShowMore(boolean showMore) {
                this.showMore = showMore;
            }
        }
    }
}
