/*
 * Request for updating a form input. The constructor installs an empty Request, the caller sets
 * erpSn, projectSn, inputId and records, and toMap passes the object to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class UpdateFormInputInfo extends BaseModel<UpdateFormInputInfo.Request> {
    public UpdateFormInputInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        public String erpSn;
        public String projectSn;
        public String inputId;
        public List<RecordsBean> records;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * One field name with its value, both Strings, held privately and set only through the
         * setters. records starts null, so callers must build the list before adding to it.
         */
        public static class RecordsBean {
            private String fieldVal;
            private String fieldName;

            public String getFieldVal() {
                return fieldVal;
            }

            public void setFieldVal(String fieldVal) {
                this.fieldVal = fieldVal;
            }

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }
        }
    }
}
