package com.syravan.fts.view;

import com.syravan.fts.response.DramaPlayResponse;

/**
 * The player: /drama/play answered for an episode.
 */
public interface DramaPlayView extends BaseView {

    void onPlaySuccess(DramaPlayResponse response, DramaPlayResponse.Data data);
}
