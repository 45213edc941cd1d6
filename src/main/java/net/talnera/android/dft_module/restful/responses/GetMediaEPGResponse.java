package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.webservicemodule.base.ResponseBase;
import net.talnera.cineplayer.utils.MediaEPGInfo;

/**
 * The programmes of one channel, in the order the player lists them: the first entry is shown as
 * the one on now.
 */
public class GetMediaEPGResponse extends ResponseBase {
    private List<EpgTableListBean> epgTableList;
    private String currentTime;

    public List<EpgTableListBean> getEpgTableList() {
        return epgTableList;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    /**
     * One programme, handed to the player as MediaEPGInfo. Times are kept as the server sends them.
     */
    public static class EpgTableListBean implements MediaEPGInfo {
        private String icon;
        private String title;
        private String category;
        private String genre;
        private String startTime;
        private String endTime;
        private String mediaId;

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getCategory() {
            return category;
        }

        @Override
        public String getGenre() {
            return genre;
        }

        @Override
        public String getStartTime() {
            return startTime;
        }

        @Override
        public String getEndTime() {
            return endTime;
        }

        @Override
        public String getMediaId() {
            return mediaId;
        }
    }
}
