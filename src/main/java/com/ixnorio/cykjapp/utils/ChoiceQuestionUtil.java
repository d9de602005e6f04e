/*
 * Turns question category data into a three-level list for a RecyclerView. It feeds a
 * QuestionShowAdapter one DataModal row per node, tagged LEVEL_ONE, LEVEL_TWO or LEVEL_THREE.
 * getQuestionData starts from an already nested QuestionTreeBean tree and also flattens it into
 * the caller's QuestionInfoBean list, in the same pre-order as the rows. getSafelyQuestionData and
 * getQualityQuestionData go the other way: they take a flat QuestionInfoBean list, sort it into
 * buckets by grade, and rebuild the nesting by matching each child's parentId against a parent's
 * id before emitting rows. Each method attaches the adapter to the RecyclerView only after all
 * rows are added.
 */
package com.ixnorio.cykjapp.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.activity.Inspect.QuestionShowAdapter;
import com.ixnorio.cykjapp.model.DataModal;
import com.ixnorio.cykjapp.model.bean.QuestionInfoBean;
import com.ixnorio.cykjapp.model.bean.QuestionTreeBean;
import com.ixnorio.cykjapp.utils.RecyclerViewUtil.Level;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helpers; every method is static and works only through the adapter, view and lists
 * passed in.
 */
public class ChoiceQuestionUtil {

    /**
     * 获取等级问题数据
     */

    public static void getQuestionData(QuestionShowAdapter questionShowAdapter, RecyclerView rl_question, List<QuestionInfoBean> questionBeanList, Context mctx, List<QuestionTreeBean> grade) {
        LogUtils.d(grade);
        //清空数据
        questionBeanList.clear();
        // Together with the list clear above, this reset means a repeat call starts from empty
        // rather than appending to the last tree. questionBeanList belongs to the caller and is
        // filled here as output.
        questionShowAdapter.clear();
        // Walks the tree depth-first: each top node, then each of its second-level children, then
        // that child's third-level items, so the flat list and the adapter rows come out in the
        // same pre-order. Example: grade = [A{children: [B{third: [C]}]}] yields list [A, B, C]
        // and rows LEVEL_ONE A, LEVEL_TWO B, LEVEL_THREE C.
        for (int i = 0; i < grade.size(); i++) {
            QuestionInfoBean questionInfoBean = new QuestionInfoBean();
            questionInfoBean.setGrade(grade.get(i).getGrade());
            questionInfoBean.setId(grade.get(i).getId());
            questionInfoBean.setName(grade.get(i).getName());
            questionInfoBean.setParentId(grade.get(i).getParentId());
            questionInfoBean.setSort(grade.get(i).getSort());
            questionBeanList.add(questionInfoBean);//添加进一级数组

            ArrayList<QuestionTreeBean.ChildDataBean> childDataBeanList = new ArrayList<>(); //二级集合
            // The cast requires each top node's child list to be an ArrayList at runtime. A null
            // list would fail at size() below, so every top-level node needs at least an empty
            // child list.
            childDataBeanList = (ArrayList<QuestionTreeBean.ChildDataBean>) grade.get(i).getChildDataBeanList();
            questionShowAdapter.addItem(new DataModal(Level.LEVEL_ONE, grade.get(i).getName()));

            for (int j = 0; j < childDataBeanList.size(); j++) {

                QuestionInfoBean questionInfoBean2 = new QuestionInfoBean();
                questionInfoBean2.setGrade(childDataBeanList.get(j).getGrade());
                questionInfoBean2.setId(childDataBeanList.get(j).getId());
                questionInfoBean2.setName(childDataBeanList.get(j).getName());
                questionInfoBean2.setParentId(childDataBeanList.get(j).getParentId());
                questionInfoBean2.setSort(childDataBeanList.get(j).getSort());
                questionBeanList.add(questionInfoBean2);
                questionShowAdapter.addItem(new DataModal(Level.LEVEL_TWO, childDataBeanList.get(j).getName()));
                // Third-level lists are optional: a null or empty list skips to the next
                // second-level child, which then appears with no leaves.
                if (childDataBeanList.get(j).getThirdDataBeanList() != null && childDataBeanList.get(j).getThirdDataBeanList().size() > 0) {
                    ArrayList<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdDataBeans = new ArrayList<QuestionTreeBean.ChildDataBean.ThirdDataBean>();//三级集合
                    // The items are copied into a fresh ArrayList, so the loop below reads this
                    // local copy rather than the bean's own list.
                    thirdDataBeans.addAll(childDataBeanList.get(j).getThirdDataBeanList());
                    for (int m = 0; m < thirdDataBeans.size(); m++) {

                        QuestionInfoBean questionInfoBean3 = new QuestionInfoBean();
                        questionInfoBean3.setGrade(thirdDataBeans.get(m).getGrade());
                        questionInfoBean3.setId(thirdDataBeans.get(m).getId());
                        questionInfoBean3.setName(thirdDataBeans.get(m).getName());
                        questionInfoBean3.setParentId(thirdDataBeans.get(m).getParentId());
                        questionInfoBean3.setSort(thirdDataBeans.get(m).getSort());
                        // Only third-level entries carry the last flag; first- and second-level
                        // QuestionInfoBeans never have it set here.
                        questionInfoBean3.setLast(thirdDataBeans.get(m).getLast());
                        questionBeanList.add(questionInfoBean3);
                        questionShowAdapter.addItem(new DataModal(Level.LEVEL_THREE, thirdDataBeans.get(m).getName()));
                    }
                }

            }

        }
        // The adapter is attached only after every row is in, so the view is given the finished
        // list.
        rl_question.setAdapter(questionShowAdapter);
    }

    /**
     * 获取安全问题的层级
     */
    public static void getSafelyQuestionData(Context context, RecyclerView rl_question, List<QuestionInfoBean> questionBeanList) {

        QuestionShowAdapter questionShowAdapter ;
        // A new adapter is built on every call, so rows from an earlier call are not reused;
        // questionBeanList is only read here, never changed.
        questionShowAdapter =  new QuestionShowAdapter(context);
        List<QuestionTreeBean> gradeOneList;
        List<QuestionTreeBean.ChildDataBean> gradeTwoList;
        List<QuestionTreeBean.ChildDataBean.ThirdDataBean> gradeThreeList;
        gradeOneList = new ArrayList<>();
        gradeTwoList = new ArrayList<>();
        gradeThreeList = new ArrayList<>();
        //遍历所有数据
        for (int i=0;i<questionBeanList.size();i++){
            // One bean of each level type is created for every input item, but only the one
            // matching its grade is kept. Grades 1, 2 and 3 map to the top, second and third
            // level; an item with any other grade is dropped and never shown.
            QuestionTreeBean bean1 = new QuestionTreeBean();
            QuestionTreeBean.ChildDataBean bean2 = new QuestionTreeBean.ChildDataBean();
            QuestionTreeBean.ChildDataBean.ThirdDataBean bean3 = new QuestionTreeBean.ChildDataBean.ThirdDataBean();
            if (questionBeanList.get(i).getGrade() == 1){
                bean1.setGrade(questionBeanList.get(i).getGrade()); //设置等级
                bean1.setId(questionBeanList.get(i).getId());//设置id
                bean1.setName(questionBeanList.get(i).getName());
                bean1.setParentId(questionBeanList.get(i).getParentId());
                bean1.setSort(questionBeanList.get(i).getSort());
                gradeOneList.add(bean1);
            }else if (questionBeanList.get(i).getGrade() == 2){
                bean2.setGrade(questionBeanList.get(i).getGrade()); //设置等级
                bean2.setId(questionBeanList.get(i).getId());
                bean2.setName(questionBeanList.get(i).getName());
                bean2.setParentId(questionBeanList.get(i).getParentId());
                bean2.setSort(questionBeanList.get(i).getSort());
                gradeTwoList.add(bean2);
            }else if (questionBeanList.get(i).getGrade() == 3){
                bean3.setGrade(questionBeanList.get(i).getGrade()); //设置等级
                bean3.setId(questionBeanList.get(i).getId());
                bean3.setName(questionBeanList.get(i).getName());
                bean3.setParentId(questionBeanList.get(i).getParentId());
                bean3.setSort(questionBeanList.get(i).getSort());
                gradeThreeList.add(bean3);
            }

        }

        // Top-level nodes are copied again into fresh QuestionTreeBeans with no child list, which
        // the attach loop below fills.
        List<QuestionTreeBean> gradeAllZeroBean = new ArrayList<>();

        for (int i=0;i<gradeOneList.size();i++){
            QuestionTreeBean bean4= new QuestionTreeBean();
            bean4.setId(gradeOneList.get(i).getId());
            bean4.setGrade(gradeOneList.get(i).getGrade());
            bean4.setSort(gradeOneList.get(i).getSort());
            bean4.setName(gradeOneList.get(i).getName());
            bean4.setParentId(gradeOneList.get(i).getParentId());
            bean4.setChildDataBeanList(null);
            gradeAllZeroBean.add(bean4);
        }

        /**
         * 把三级数据设置到二级
         */
        for (int i=0;i<gradeTwoList.size();i++){
            // Leaves are linked when a leaf's parentId equals a second-level id, and every leaf is
            // scanned for each second-level node. Second-level ids must not be null, since equals
            // is called on them. A leaf whose parentId matches no second-level node is left out;
            // one that matches several nodes sharing an id is listed under each.
            List<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdDataBeanList4 = new ArrayList<>();
            for(int j=0;j<gradeThreeList.size();j++){
                if (gradeTwoList.get(i).getId().equals(gradeThreeList.get(j).getParentId())){
                    thirdDataBeanList4.add(gradeThreeList.get(j));
                }
            }
            gradeTwoList.get(i).setThirdDataBeanList(thirdDataBeanList4);
        }


        /**
         * 将二级数据设置到一级数据中
         */
        for (int i=0;i<gradeAllZeroBean.size();i++ ){
            // Second-level nodes attach to top nodes by the same id/parentId match, so a node with
            // no matching top node is never displayed, and neither are its leaves. Example:
            // A(grade 1, id "1"), B(grade 2, id "11", parentId "1"), C(grade 3, parentId "11") and
            // D(grade 2, parentId "9") give rows LEVEL_ONE A, LEVEL_TWO B, LEVEL_THREE C, and D is
            // dropped.
            List<QuestionTreeBean.ChildDataBean> dataBeanList=new ArrayList<>();
            for (int j=0;j<gradeTwoList.size();j++){
                if (gradeAllZeroBean.get(i).getId().equals(gradeTwoList.get(j).getParentId())){
                    dataBeanList.add(gradeTwoList.get(j));
                }
            }
            gradeAllZeroBean.get(i).setChildDataBeanList(dataBeanList);
        }
        // Rows follow input order within each level; the sort value is copied onto the beans but
        // never used to order them.
        for (int i = 0; i < gradeAllZeroBean.size(); i++) {

            ArrayList<QuestionTreeBean.ChildDataBean> childDataBeanList = new ArrayList<>(); //二级集合
            childDataBeanList = (ArrayList<QuestionTreeBean.ChildDataBean>) gradeAllZeroBean.get(i).getChildDataBeanList();
            questionShowAdapter.addItem(new DataModal(Level.LEVEL_ONE, gradeAllZeroBean.get(i).getName()));

            for (int j = 0; j < childDataBeanList.size(); j++) {
                questionShowAdapter.addItem(new DataModal(Level.LEVEL_TWO, childDataBeanList.get(j).getName()));
                // Only leaves attached above are emitted; a second-level node with none still gets
                // its own LEVEL_TWO row.
                if (childDataBeanList.get(j).getThirdDataBeanList() != null && childDataBeanList.get(j).getThirdDataBeanList().size() > 0) {
                    ArrayList<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdDataBeans = new ArrayList<QuestionTreeBean.ChildDataBean.ThirdDataBean>();//三级集合
                    thirdDataBeans.addAll(childDataBeanList.get(j).getThirdDataBeanList());
                    for (int m = 0; m < thirdDataBeans.size(); m++) {
                        questionShowAdapter.addItem(new DataModal(Level.LEVEL_THREE, thirdDataBeans.get(m).getName()));
                    }
                }

            }

        }
        rl_question.setAdapter(questionShowAdapter);
    }

    /**
     * 获取质量问题的层级
     */
    public static void getQualityQuestionData(Context context, RecyclerView rl_question, List<QuestionInfoBean> questionBeanList) {

        QuestionShowAdapter questionShowAdapter;
        // The build is the same as in getSafelyQuestionData, but the grades that choose each level
        // are shifted one step down.
        questionShowAdapter =  new QuestionShowAdapter(context);
        List<QuestionTreeBean> gradeOneList;
        List<QuestionTreeBean.ChildDataBean> gradeTwoList;
        List<QuestionTreeBean.ChildDataBean.ThirdDataBean> gradeThreeList;
        gradeOneList = new ArrayList<>();
        gradeTwoList = new ArrayList<>();
        gradeThreeList = new ArrayList<>();
        //遍历所有数据
        for (int i=0;i<questionBeanList.size();i++){
            QuestionTreeBean bean1 = new QuestionTreeBean();
            QuestionTreeBean.ChildDataBean bean2 = new QuestionTreeBean.ChildDataBean();
            QuestionTreeBean.ChildDataBean.ThirdDataBean bean3 = new QuestionTreeBean.ChildDataBean.ThirdDataBean();
            QuestionTreeBean.ChildDataBean.ThirdDataBean fourDataBean = new QuestionTreeBean.ChildDataBean.ThirdDataBean();
            // Here grade 0 is the top level and grade 1 the second level. Grades 2 and 3 are both
            // treated as leaves, so a grade-3 item appears only when its parentId names a grade-1
            // node directly. Items with any other grade are dropped.
            if (questionBeanList.get(i).getGrade() == 0){
                bean1.setGrade(questionBeanList.get(i).getGrade()); //设置等级
                bean1.setId(questionBeanList.get(i).getId());//设置id
                bean1.setName(questionBeanList.get(i).getName());
                bean1.setParentId(questionBeanList.get(i).getParentId());
                bean1.setSort(questionBeanList.get(i).getSort());
                gradeOneList.add(bean1);
            }else if (questionBeanList.get(i).getGrade() == 1){
                bean2.setGrade(questionBeanList.get(i).getGrade()); //设置等级
                bean2.setId(questionBeanList.get(i).getId());
                bean2.setName(questionBeanList.get(i).getName());
                bean2.setParentId(questionBeanList.get(i).getParentId());
                bean2.setSort(questionBeanList.get(i).getSort());
                gradeTwoList.add(bean2);
            }else if (questionBeanList.get(i).getGrade() == 2||questionBeanList.get(i).getGrade() == 3){
                bean3.setGrade(questionBeanList.get(i).getGrade()); //设置等级
                bean3.setId(questionBeanList.get(i).getId());
                bean3.setName(questionBeanList.get(i).getName());
                bean3.setParentId(questionBeanList.get(i).getParentId());
                bean3.setSort(questionBeanList.get(i).getSort());
                gradeThreeList.add(bean3);
            }

        }

        List<QuestionTreeBean> gradeAllZeroBean = new ArrayList<>();

        for (int i=0;i<gradeOneList.size();i++){
            QuestionTreeBean bean4= new QuestionTreeBean();
            bean4.setId(gradeOneList.get(i).getId());
            bean4.setGrade(gradeOneList.get(i).getGrade());
            bean4.setSort(gradeOneList.get(i).getSort());
            bean4.setName(gradeOneList.get(i).getName());
            bean4.setParentId(gradeOneList.get(i).getParentId());
            bean4.setChildDataBeanList(null);
            gradeAllZeroBean.add(bean4);
        }

        /**
         * 把三级数据设置到二级
         */
        for (int i=0;i<gradeTwoList.size();i++){
            List<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdDataBeanList4 = new ArrayList<>();
            for(int j=0;j<gradeThreeList.size();j++){
                // The matching rules are those of the safety variant: second-level ids must be
                // non-null, and a leaf with no matching parent is left out.
                if (gradeTwoList.get(i).getId().equals(gradeThreeList.get(j).getParentId())){
                    thirdDataBeanList4.add(gradeThreeList.get(j));
                }
            }
            gradeTwoList.get(i).setThirdDataBeanList(thirdDataBeanList4);
        }


        /**
         * 将二级数据设置到一级数据中
         */
        for (int i=0;i<gradeAllZeroBean.size();i++ ){
            List<QuestionTreeBean.ChildDataBean> dataBeanList=new ArrayList<>();
            for (int j=0;j<gradeTwoList.size();j++){
                // Top nodes here come from grade 0, so a grade-1 item shows only if its parentId
                // equals a grade-0 id. Example: P(grade 0, id "5"), Q(grade 1, id "51", parentId
                // "5"), R(grade 2, parentId "51") and S(grade 3, parentId "51") give rows P, Q,
                // then R and S as LEVEL_THREE rows in input order.
                if (gradeAllZeroBean.get(i).getId().equals(gradeTwoList.get(j).getParentId())){
                    dataBeanList.add(gradeTwoList.get(j));
                }
            }
            gradeAllZeroBean.get(i).setChildDataBeanList(dataBeanList);
        }
        for (int i = 0; i < gradeAllZeroBean.size(); i++) {

            ArrayList<QuestionTreeBean.ChildDataBean> childDataBeanList = new ArrayList<>(); //二级集合
            childDataBeanList = (ArrayList<QuestionTreeBean.ChildDataBean>) gradeAllZeroBean.get(i).getChildDataBeanList();
            questionShowAdapter.addItem(new DataModal(Level.LEVEL_ONE, gradeAllZeroBean.get(i).getName()));

            for (int j = 0; j < childDataBeanList.size(); j++) {
                questionShowAdapter.addItem(new DataModal(Level.LEVEL_TWO, childDataBeanList.get(j).getName()));
                if (childDataBeanList.get(j).getThirdDataBeanList() != null && childDataBeanList.get(j).getThirdDataBeanList().size() > 0) {
                    ArrayList<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdDataBeans = new ArrayList<QuestionTreeBean.ChildDataBean.ThirdDataBean>();//三级集合
                    thirdDataBeans.addAll(childDataBeanList.get(j).getThirdDataBeanList());
                    for (int m = 0; m < thirdDataBeans.size(); m++) {
                        questionShowAdapter.addItem(new DataModal(Level.LEVEL_THREE, thirdDataBeans.get(m).getName()));
                    }
                }

            }

        }
        rl_question.setAdapter(questionShowAdapter);
    }
}
