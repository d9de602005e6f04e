/*
 * Shows a paged, searchable list of worker records from the pageErpWorkerInfo endpoint, with
 * pull-to-refresh, load-more, a work-type filter dialog, and add and delete actions. Every load
 * goes through getListInfo, which builds the request from the shared fields pageNo and workTypeNum
 * and from the search text. The reply arrives in onSuccess, which replaces the adapter's rows when
 * pageNo is 1 and appends them otherwise, then advances pageNo while fewer rows are held than the
 * server total. isRefresh marks loads started by refresh, search, clear or filter, so the spinner
 * is stopped once a reply, failure or error arrives. Deletion stores the row position and worker
 * id before confirming, and the delete reply removes that row.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.BlacklistEntryAuditIndexScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PageErpWorkerInfoRequest;
import com.ixnorio.cykjapp.model.bean.pageErpWorkerInfoBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ConstructBuildWareHouselistInEnterPriseActivity extends CommonBaseActivity implements HttpUtilsInterface
{
	
	/**
	 * Holds the rows on screen; the size of its getData list is compared with totalCount to decide
	 * whether more pages exist.
	 */
	private BlackHouseManagementListAdapter adapter;
	@BindView(R.id.tv_title_center)
	TextView tvTitleCenter;
	@BindView(R.id.recycler_view)
	SwipeRecyclerView recyclerView;
	/**
	 * Empty list the adapter starts with; later rows reach the adapter through refreshData and
	 * addData.
	 */
	private List<pageErpWorkerInfoBean.ListBean> data;
	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout refreshLayout;
	@BindView(R.id.edt_clear)
	ClearEditText edtClear;
	@BindView(R.id.nodata_layout)
	RelativeLayout nodataLayout;
	@BindView(R.id.img_add)
	ImageView imgAdd;
	/**
	 * Set by refresh, search, clear and filter actions, and cleared by onSuccess, onFail or
	 * onError after the refresh spinner is stopped.
	 */
	private boolean isRefresh;
	/**
	 * Page to request next; when a reply arrives for page 1, it replaces the whole list instead of
	 * appending.
	 */
	private int pageNo = 1;
	/**
	 * A single request object reused for every load; getListInfo rewrites its page, company,
	 * filter and search fields before each call.
	 */
	private PageErpWorkerInfoRequest listRequest;
	/**
	 * Row index and id recorded by the delete click, read later by the confirm button and by the
	 * delete reply.
	 */
	private int position;
	private String delWorkerId;
	/**
	 * Server total from the last list reply, decremented locally after each successful delete.
	 */
	private int totalCount;
	private BlacklistEntryAuditIndexScreenDialog blacklistEntryAuditIndexScreenDialog;
	/**
	 * Work-type filter sent with each load; an empty string means no type is selected.
	 */
	private String workTypeNum="";
	
	
	public ConstructBuildWareHouselistInEnterPriseActivity()
	{
		// Created here so the request exists before onResume first calls getListInfo.
		listRequest = new PageErpWorkerInfoRequest();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cy_list_labourservice);
		// Binding must come before initResource, which uses the bound views.
		ButterKnife.bind(this);
		initResource();
	}
	
	
	public void initResource()
	{
		imgAdd.setVisibility(View.VISIBLE);
		DragViewUtil.drag(imgAdd);
		tvTitleCenter.setText("建筑工人库");
		edtClear.setHint(R.string.warehousesearch_tips);
		CommonUtils.setFakeBoldsText(tvTitleCenter);
		initData();
	}
	
	
	private void initData()
	{
		data = new ArrayList<pageErpWorkerInfoBean.ListBean>();
		adapter = new BlackHouseManagementListAdapter(this, data);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// One-pixel divider in the qianhuise colour, as wide as the screen.
		recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
		adapter.setOnItemClickLisener(new BlackHouseManagementListAdapter.OnItemListener()
		{
			
			@Override
			public void onItemClick(pageErpWorkerInfoBean.ListBean bean)
			{
				Bundle bundle = new Bundle();
				bundle.putSerializable("pageErpWorkerInfoBean", bean);
				IntentUtil.get().goActivity(ConstructBuildWareHouselistInEnterPriseActivity.this, ConstructBuildWareHouseListInDetailActivity.class, bundle);
			}
			
		});
		adapter.setOnDeleteClickLisener(new BlackHouseManagementListAdapter.OnDelClickListener()
		{
			@Override
			public void onDeleteClick(int position, String workerId)
			{
				// The delete permission is checked with codes 26, 2, 0; without it only a toast is
				// shown and nothing is stored.
				if (PermissionJugeUtils.jugeNewAuthCodes(26, 2, 0))
				{
					ConstructBuildWareHouselistInEnterPriseActivity.this.position = position;
					ConstructBuildWareHouselistInEnterPriseActivity.this.delWorkerId = workerId;
					showDelDialog();
				} else
				{
					AppUtility.showVipInfoToast("提示：暂无此功能权限!");
				}
				
			}
			
		});
		
		recyclerView.setAdapter(adapter);
		recyclerView.useDefaultLoadMore();
		// Load-more requests the current pageNo, which onSuccess has already advanced past the
		// last loaded page.
		recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener()
		{
			@Override
			public void onLoadMore()
			{
				getListInfo();
			}
		});
		
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				// Resetting to page 1 makes the reply replace the list rather than append to it.
				isRefresh = true;
				pageNo = 1;
				getListInfo();
			}
		});
		setLisenter();
		
	}
	
	
	public void setLisenter()
	{
		edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
			{
				switch (actionId)
				{
					case EditorInfo.IME_ACTION_SEARCH:
						AppUtility.hintKeyBoard(ConstructBuildWareHouselistInEnterPriseActivity.this);
						// Emoji input is refused with a toast and no request is sent.
						if (AppUtility.isEmoji(edtClear.getText().toString().trim()))
						{
							AppUtility.showVipInfoToast("请输入汉字、数字、字符");
						} else
						{
							isRefresh = true;
							pageNo = 1;
							getListInfo();
						}
						break;
				}
				
				// Returning false lets the editor's own handling of the action continue as well.
				return false;
			}
		});
		edtClear.setOnDelClickListener(new ClearEditText.ClickListener()
		{
			@Override
			public void onClick()
			{
				// Clearing the search text reloads page 1 with no search key.
				isRefresh = true;
				pageNo = 1;
				AppUtility.hintKeyBoard(ConstructBuildWareHouselistInEnterPriseActivity.this);
				edtClear.setText("");
				getListInfo();
			}
		});
	}
	
	
	@Override
	public void onSuccess(String url, String success)
	{
		// Replies are routed by checking whether the URL contains the endpoint path.
		if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/pageErpWorkerInfo")))
		{
			//工人库列表
			
			if (success == null)
			{
				// A null body is ignored, so the list, load-more state and refresh flag are left
				// unchanged.
				return;
			} else
			{
				pageErpWorkerInfoBean builderWarehouselistBean = JSON.parseObject(success, pageErpWorkerInfoBean.class);
				totalCount = builderWarehouselistBean.getTotal();
				List<pageErpWorkerInfoBean.ListBean> builderWarehouseBeans = builderWarehouselistBean.getList();
				
				// The empty view appears only when the first page is empty; an empty later page
				// keeps the rows already shown.
				if ((builderWarehouseBeans == null || builderWarehouseBeans.size() <= 0) && (pageNo == 1))
				{
					recyclerView.setVisibility(View.GONE);
					nodataLayout.setVisibility(View.VISIBLE);
				} else
				{
					recyclerView.setVisibility(View.VISIBLE);
					nodataLayout.setVisibility(View.GONE);
				}
				if (pageNo == 1)
				{
					adapter.refreshData(builderWarehouseBeans);
				} else
				{
					adapter.addData(builderWarehouseBeans);
				}
				// With pages of 10 and a total of 25, page 1 leaves 10 held, so pageNo becomes 2;
				// after page 3 all 25 are held, so pageNo stays at 3.
				if (adapter.getData().size() < totalCount)
				{
					pageNo++;
				}
				// The first argument marks this page as empty and the second says whether more
				// rows remain; for example, 25 held of 25 gives false.
				recyclerView.loadMoreFinish(builderWarehouseBeans == null || builderWarehouseBeans.size() == 0, adapter.getData().size() >= totalCount ? false : true);
				if (isRefresh)
				{
					refreshLayout.setRefreshing(false);
					isRefresh = false;
				}
			}
		}//删除成功后刷新
		else if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/deleteErpWorker")))
		{
			AppUtility.showVipInfoToast("操作成功");
			// Removes the row saved by the delete click and lowers the total to match.
			adapter.deleteItem(position);
			totalCount--;
			// For example, with 20 of 30 held, a delete leaves 19 of 29, so page 1 is fetched
			// again and replaces the list.
			if (adapter.getData().size() < totalCount)
			{
				// Later rows have shifted up by one on the server, so paging restarts from page 1.
				pageNo = 1;
				getListInfo();
			}
			// The empty view follows the adapter's count after removal, whether or not a reload
			// was started.
			if (adapter.getItemCount() == 0)
			{
				//暂无数据界面
				recyclerView.setVisibility(View.GONE);
				nodataLayout.setVisibility(View.VISIBLE);
			} else
			{
				recyclerView.setVisibility(View.VISIBLE);
				nodataLayout.setVisibility(View.GONE);
			}
			if (isRefresh)
			{
				refreshLayout.setRefreshing(false);
				isRefresh = false;
			}
		}
		
		
	}
	
	
	@Override
	public void onFail(String url, SimpleResponse response)
	{
		// A list failure ends load-more as an empty page with nothing more to load.
		if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/pageErpWorkerInfo")))
		{
			recyclerView.loadMoreFinish(true, false);
		}
		// The spinner is stopped for a failure on any URL, not just the list.
		if (isRefresh)
		{
			refreshLayout.setRefreshing(false);
			isRefresh = false;
		}
	}
	
	
	@Override
	public void onAfter(String url)
	{
	
	}
	
	
	@Override
	public void onStart(String url, Request<String, ? extends Request> request)
	{
	
	}
	
	
	@Override
	public void onError(String url, Response<String> response)
	{
		// Any error, including on delete, shows the load-more error footer with code 0.
		recyclerView.loadMoreError(0, "加载出错");
		if (isRefresh)
		{
			refreshLayout.setRefreshing(false);
			isRefresh = false;
		}
	}
	
	
	@OnClick({R.id.return_layout, R.id.btn_save_gv_m, R.id.img_add})
	public void onClick(View view)
	{
		
		switch (view.getId())
		{
			case R.id.img_add:
				// Adding requires permission codes 26, 1, 0.
				if (PermissionJugeUtils.jugeNewAuthCodes(26, 1, 0))
				{
					IntentUtil.get().goActivity(this, AddBuildWareHouseInEnerPriseActivity.class);
				} else
				{
					AppUtility.showVipInfoToast("提示：暂无此功能权限!");
				}
				break;
			case R.id.return_layout:
				finish();
				break;
			case R.id.btn_save_gv_m:
				AppUtility.hintKeyBoard(this);
				// The dialog is created once and reused; the listeners below are attached again on
				// every open, replacing the earlier ones.
				if (blacklistEntryAuditIndexScreenDialog == null)
				{
					blacklistEntryAuditIndexScreenDialog = DialogUtils.getBlacklistEntryAuditIndexScreenDialog(ConstructBuildWareHouselistInEnterPriseActivity.this);
				}
				blacklistEntryAuditIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (blacklistEntryAuditIndexScreenDialog != null && blacklistEntryAuditIndexScreenDialog.isShowing())
						{
							blacklistEntryAuditIndexScreenDialog.cancel();
						}
					}
				});
				
				/**
				 * 流布局点击事件
				 */
				blacklistEntryAuditIndexScreenDialog.workTypeNumInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener()
				{
					@Override
					public void onSelected(Set<Integer> selectPosSet)
					{
						// Selecting a tag only records the filter; nothing is loaded until commit
						// or clear.
						if (blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans != null && blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans.size() > 0)
						{
							if (selectPosSet.isEmpty())
							{
								workTypeNum = "";
							} else
							{
								List<Integer> mVals = new ArrayList<>(selectPosSet);
								// Only one selected position is used; if several are selected,
								// whichever the set yields first decides, for example {2} takes
								// the num of the item at index 2.
								workTypeNum = blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans.get(mVals.get(0)).getNum();
							}
						}
					}
				});
				
				
				blacklistEntryAuditIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Clear resets the tag selection and filter, then reloads page 1 at once,
						// leaving the dialog open.
						blacklistEntryAuditIndexScreenDialog.workTypeNumInfoFlowlayout.onChanged();
						workTypeNum = "";
						isRefresh = true;
						pageNo = 1;
						getListInfo();
					}
				});
				blacklistEntryAuditIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Commit closes the dialog and reloads page 1 with the chosen filter and
						// the current search text.
						blacklistEntryAuditIndexScreenDialog.cancel();
						isRefresh = true;
						pageNo = 1;
						getListInfo();
					}
				});
				
				blacklistEntryAuditIndexScreenDialog.show();
				break;
			default:
				break;
		}
	}
	
	
	/**
	 * The sure button sends the delete for the id stored by the delete click; both buttons dismiss
	 * the dialog through the static helper.
	 */
	private void showDelDialog()
	{
		CommonBimDialog commonBimDialog = new CommonBimDialog(ConstructBuildWareHouselistInEnterPriseActivity.this, "", getResources().getString(R.string.del_tips));
		commonBimDialog.setOnButtonClick(new OnDialogClickListener()
		{
			
			@Override
			public void onSureClickListener()
			{
				CommonBimDialog.setLoadingDialogDismiss();
				// 删除
				delEvidentialRequest(delWorkerId);
			}
			
			
			@Override
			public void onCancelClickListener()
			{
				CommonBimDialog.setLoadingDialogDismiss();
			}
			
			
			@Override
			public void onSureWithContentClickListener(String content)
			{
			}
		});
	}
	
	
	/**
	 * The single id is wrapped in an array and converted to a string for the delete request; the
	 * reply is handled in onSuccess.
	 */
	public void delEvidentialRequest(String workerId)
	{
		String str = AppUtility.convert2str(new String[]{workerId});
		HttpUtils.deleteRequestArray(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/deleteErpWorker"), str, this, this, false);
	}
	
	
	/**
	 * Builds the list request from pageNo, page size Constants.ROWS, the company id, workTypeNum
	 * and the trimmed search text, then posts it.
	 */
	private void getListInfo()
	{
		//获取输入框内容
		String content = edtClear.getText().toString().trim();
		//构造实体类
		pageParam mPageParams = new pageParam(pageNo, Constants.ROWS);
		listRequest.request.pageParam = mPageParams;
		listRequest.request.erpSn = AppUtility.getInnerCommantId();
		listRequest.request.workTypeNum = workTypeNum;
		listRequest.request.searchKey = content;
		
		HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/pageErpWorkerInfo"), listRequest.request.toMap(), this, this, false);
	}
	
	
	/**
	 * Reloads page 1 every time the screen becomes visible, including after create and after
	 * returning from the add or detail screens; isRefresh is not set here.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		pageNo = 1;
		getListInfo();
	}
	
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
