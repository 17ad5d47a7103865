/*
 * Plain data for one comment and its replies, with public fields filled from the server response.
 * Both levels implement Serializable, so the whole tree, replies included, can be put into an
 * intent.
 */
package com.beldenex.app.dynamic.model;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a dynamic with its replies; Serializable so the reply list screen gets it in an
 * intent.
 */
public class CommentBean implements Serializable {
    public int id;
    public int companyId;
    public String showCommentName;
    public String comment;
    public String time;
    /**
     * Replies to this comment. Each one names the replier in showCommentName and its target in
     * showTargetName.
     */
    public List<ChildCommentViewsBean> childCommentViews;

    public static class ChildCommentViewsBean implements Serializable {
        public int id;
        public int companyId;
        public String companyName;
        public String showCommentName;
        /**
         * Name of the one replied to.
         */
        public String showTargetName;
        public String comment;
        public String time;
    }
}
