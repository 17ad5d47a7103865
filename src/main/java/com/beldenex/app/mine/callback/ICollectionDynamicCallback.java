/*
 * Reports a loaded page of CollectionListModel with a hasMore flag, plus the success or failure of
 * a collect action identified by list position.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.CollectionListModel;

public interface ICollectionDynamicCallback {

    void getDataSuccessCallback(PageResult<CollectionListModel> pageResult, boolean hasMore);
    void collectionSuccessCallback(int position);
    void collectionFailCallback(int position);

}
