/*
 * Models a three-level question tree: a top node holds ChildDataBean entries, and each of those
 * holds ThirdDataBean entries. Every level repeats id, parentId, name, grade and sort beside its
 * own boolean flags. Only the nested lists link the levels, and nothing here checks a parentId
 * against the id of the enclosing node. All flags default to false and all lists to null until
 * set.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionTreeBean implements Serializable {
    private String name;
    /**
     * firstSelect and childShow are separate flags with no rule linking them; setting one never
     * changes the other or any child flag.
     */
    private boolean firstSelect;
    private boolean childShow;
    private List<ChildDataBean> childDataBeanList;
    private String parentId;
    private String id;
    private int grade;
    private int sort;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFirstSelect() {
        return firstSelect;
    }

    public void setFirstSelect(boolean firstSelect) {
        this.firstSelect = firstSelect;
    }

    public boolean isChildShow() {
        return childShow;
    }

    public void setChildShow(boolean childShow) {
        this.childShow = childShow;
    }

    /**
     * Returns the same list reference that setChildDataBeanList stored, so edits made by any
     * holder of that list show up here.
     */
    public List<ChildDataBean> getChildDataBeanList() {
        return childDataBeanList;
    }

    public void setChildDataBeanList(List<ChildDataBean> childDataBeanList) {
        this.childDataBeanList = childDataBeanList;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Because it is static nested, entries are built as new QuestionTreeBean.ChildDataBean() with
     * no top-node instance; its owner is whichever top node's list contains it.
     */
    public static class ChildDataBean implements Serializable {
        /**
         * childSelect and twoSelect are independent. Nothing here keeps them in step with each
         * other, with the top node's firstSelect, or with the third-level select flags.
         */
        private boolean childSelect;
        private String id;
        private List<ThirdDataBean> thirdDataBeanList;
        private boolean twoSelect;
        private String name;
        private String parentId;
        private int grade;
        private int sort;

        public boolean isChildSelect() {
            return childSelect;
        }

        public void setChildSelect(boolean childSelect) {
            this.childSelect = childSelect;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored third-level list itself, which is null until setThirdDataBeanList
         * runs, so iterate only after a null check.
         */
        public List<ThirdDataBean> getThirdDataBeanList() {
            return thirdDataBeanList;
        }

        public void setThirdDataBeanList(List<ThirdDataBean> thirdDataBeanList) {
            this.thirdDataBeanList = thirdDataBeanList;
        }

        public boolean isTwoSelect() {
            return twoSelect;
        }

        public void setTwoSelect(boolean twoSelect) {
            this.twoSelect = twoSelect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * This is the lowest level and has no child list. It is the only tree level that carries
         * last, the same int field QuestionInfoBean adds.
         */
        public static class ThirdDataBean implements Serializable {
            /**
             * The getter is isSelect, so under JavaBeans rules the property is select; the flag
             * belongs to each entry and does not update the parent.
             */
            private boolean select;
            private String name;
            private int grade;
            private String id;
            private String parentId;
            private int sort;
            private int last;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getLast() {
                return last;
            }

            public void setLast(int last) {
                this.last = last;
            }
        }
    }
}
