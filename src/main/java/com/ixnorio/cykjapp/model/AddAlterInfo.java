/*
 * Holds the data for a change-form submission: a Request carrying project and form identifiers,
 * one nested content record, and lists of the users and files involved. The constructor creates
 * the Request at once, so the inherited request field is set as soon as the model exists. Callers
 * fill the public fields and then call toMap, which hands the Request to BeanUtils.Bean2Map and
 * returns the resulting map. All nested types are static, so they can be built without an instance
 * of the enclosing class.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class AddAlterInfo  extends BaseModel<AddAlterInfo.Request>{
    public AddAlterInfo() {
        super();
        request = new Request();
    }
    public static class Request {
        /**
         * projectId : string
         * formModelNum : string
         * formChangeContentInfo : {"changeItem":"string","projectName":"string","formNum":"string","changeReason":"string","dateChange":"string","changeTime":0,"receiveUnit":"string","shejiView":"string","jianliView":"string","contentFile":true,"designFile":true,"jiansheView":"string","summaryFile":true,"otherFile":true,"epcView":"string","formName":"string","cost":0,"workAmount":0}
         * formChangeUserInfos : [{"unitId":"string","unitName":"string","type":0,"userName":"string","realName":"string"}]
         * formChangeFileInfos : [{"fileUuid":"string","fileMd5":"string","fileName":"string","fileSize":0}]
         */

        public String projectId;
        public String formModelNum;
        public FormChangeContentInfoBean formChangeContentInfo;
        /**
         * Both lists start as null and stay null until a caller assigns them.
         */
        public List<FormChangeUserInfosBean> formChangeUserInfos;
        public List<FormChangeFileInfosBean> formChangeFileInfos;

        public Request(){

        }

        /**
         * Converts only this Request, not the outer model, so the map holds exactly the fields
         * declared here.
         */
        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        public static class FormChangeContentInfoBean {
            /**
             * changeItem : string
             * projectName : string
             * formNum : string
             * changeReason : string
             * dateChange : string
             * changeTime : 0
             * receiveUnit : string
             * shejiView : string
             * jianliView : string
             * contentFile : true
             * designFile : true
             * jiansheView : string
             * summaryFile : true
             * otherFile : true
             * epcView : string
             * formName : string
             * cost : 0
             * workAmount : 0
             */

            public String changeItem;
            public String projectName;
            public String formNum;
            public String changeReason;
            public String dateChange;
            /**
             * Boxed Long and Double fields start as null when never set, whereas the primitive
             * boolean flags below start as false.
             */
            public Long changeTime;
            public String receiveUnit;
            public String shejiView;
            public String jianliView;
            /**
             * As primitives, these four file flags can never be null; an untouched flag is false.
             */
            public boolean contentFile;
            public boolean designFile;
            public String jiansheView;
            public boolean summaryFile;
            public boolean otherFile;
            public String epcView;
            public String formName;
            public Double cost;
            public Double workAmount;

        }

        public static class FormChangeUserInfosBean {
            /**
             * unitId : string
             * unitName : string
             * type : 0
             * userName : string
             * realName : string
             */

            public String unitId;
            public String unitName;
            /**
             * A primitive int, so an unset type is 0 rather than null.
             */
            public int type;
            public String userName;
            public String realName;

        }

        public static class FormChangeFileInfosBean {
            /**
             * fileUuid : string
             * fileMd5 : string
             * fileName : string
             * fileSize : 0
             */

            public String fileUuid;
            public String fileMd5;
            public String fileName;
            /**
             * Declared as int, so a size is limited to Integer.MAX_VALUE bytes, about 2 GiB.
             */
            public int fileSize;

        }
    }
}
