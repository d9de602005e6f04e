/*
 * Wraps OkGo, an OkHttp-based client, in static helpers that send GET, POST and DELETE calls, file
 * uploads and file downloads to the app's server. Each JSON helper fills query or form params from
 * a map, or builds a JSON body from a map or a ready string. It adds a "Token" header, read from
 * the "LoginToken" or "fileCookie" preference or passed in, and runs the call with a
 * DialogCallBack. On success every JSON helper hands the parsed SimpleResponse to setCallBack.
 * setCallBack routes the server's own code to the caller's HttpUtilsInterface, the static
 * LoginOutListener or a toast. initOkGo configures the shared OkGo instance that all helpers use,
 * and setListener installs the re-login handler that later 401 replies consult.
 */
package com.ixnorio.cykjapp.httplib.http;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.httplib.R;
import com.ixnorio.cykjapp.httplib.callback.DialogCallBack;
import com.ixnorio.cykjapp.httplib.impl.HttpDownloadListener;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.impl.LoginOutListener;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.PreferencesUtils;
import com.ixnorio.cykjapp.httplib.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/***************************************************************
 * HttpUtils
 * 功能描述：网络请求封装方法
 *******************************************************************/
public class HttpUtils {
    /**
     * Content type for the raw string bodies sent through upString by the array-style POST and
     * DELETE helpers.
     */
    public static final MediaType JSONType = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType FileType = MediaType.parse("image/png");
    /**
     * Single process-wide re-login handler shared by all requests. setCallBack calls it only for
     * code 401 on URLs outside its exclusion list. It stays null, so no re-login happens, until
     * setListener runs.
     */
    public static LoginOutListener listener;//重登录

    /**
     * 重登录回调
     *
     * @param listener
     */
    public static void setListener(LoginOutListener listener) {
        // Replaces any earlier handler. Because the field is static, the last caller wins for
        // every request, including requests already in flight whose responses arrive later.
        HttpUtils.listener = listener;
    }

    /**
     * 初始化OKGO
     *
     * @param application
     */
    public static void initOkGo(Application application) {
        // Builds one OkHttpClient for the whole app and installs it in the OkGo singleton, which
        // every helper below reaches through OkGo.get, post or delete.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("APP_HTTP_LOG");
        // BODY level logs request and response lines, headers and bodies under the tag
        // APP_HTTP_LOG, so Token headers and JSON payloads appear in the log. INFO is the
        // java.util.logging level used for those lines.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // 30000 ms gives 30 seconds each for reading, writing and connecting. A server that stays
        // silent longer than that makes the call fail and end in the onError callbacks below.
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        // NO_CACHE sends every call to the network, so the -1 cache time does not come into play.
        // setRetryCount(3) lets OkGo repeat a failed call up to three times before the callbacks
        // report onError.
        OkGo.getInstance()
                .init(application)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(3);
    }

    /**
     * 无token get请求--必须
     *
     * @param utilsInterface
     */
    public static void getRequetsNoTokens(final String url, Map<String, Object> paramsMap, final HttpUtilsInterface utilsInterface, final Context context) {
        // Shorthand that always shows the dialog: it delegates with isshowDialog true and sends no
        // Token header.
        getRequetsNoTokens(url, paramsMap, utilsInterface, context, true);
    }

    /**
     * get请求--必须
     *
     * @param utilsInterface
     */
    public static void getRequets(final String url, Map<String, Object> paramsMap, final HttpUtilsInterface utilsInterface, final Context context) {
        // Same as the five-argument version with the dialog flag fixed to true. The token comes
        // from the LoginToken preference.
        getRequets(url, paramsMap, utilsInterface, context, true);
    }

    /**
     * get请求--必须
     *
     * @param utilsInterface
     */
    public static void getRequetsWithToken(final String url, Map<String, Object> paramsMap, final HttpUtilsInterface utilsInterface, String Token, final Context context) {
        // The argument order differs between the two overloads: here Token comes before context,
        // while in the six-argument overload context comes before Token. This wrapper reorders
        // them and fixes the dialog flag to true.
        getRequetsWithToken(url, paramsMap, utilsInterface, context, Token, true);
    }

    /**
     * get请求--必须
     *
     * @param utilsInterface
     */
    public static void getRequets(final String url, Map<String, Object> paramsMap, final HttpUtilsInterface utilsInterface, final Context context, boolean isshowDialog) {
        // Reads the saved login token. When none is stored the default "" is used, so the request
        // still carries a Token header, only an empty one. The cast requires the stored value to
        // be a String.
        String Token = (String) PreferencesUtils.get(context, "LoginToken", "");
        // The SimpleResponse type argument, together with the class passed to DialogCallBack,
        // fixes what the body is parsed into. setCallBack later inspects that parsed object.
        GetRequest<SimpleResponse> getRequest = OkGo.<SimpleResponse>get(url);
        // A null map means no query parameters. Each value is matched against five boxed types and
        // passed to the matching params overload. Anything else is left out without notice,
        // including null values, Float, Short and collections. Example: {page=1, name="a",
        // size=2.5f, tag=null} sends only page=1 and name=a.
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                if (entry.getValue() instanceof String) {
                    getRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    getRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    getRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    getRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    getRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        // execute runs asynchronously. The anonymous DialogCallBack receives onStart, then
        // onSuccess or onError, then onFinish. Each override calls super first, so DialogCallBack
        // does its own handling before the caller's interface is told.
        getRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                // An HTTP-level success only means a body was parsed. setCallBack still uses the
                // body's code to decide whether the caller sees onSuccess or onFail.
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                // utilsInterface is called here without a null check, so callers must pass a
                // non-null interface even though setCallBack itself tolerates null.
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                // Transport and parse failures arrive here instead of reaching setCallBack. The
                // caller gets onError with the raw response, and then the generic
                // R.string.toast_net_error toast is shown with the given context.
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onAfter follows both the success path and the error path, so callers can end any
                // loading state here whichever way the call went.
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * get请求--必须
     *
     * @param utilsInterface
     */
    public static void getRequetsWithToken(final String url, Map<String, Object> paramsMap, final HttpUtilsInterface utilsInterface, final Context context, String Token, boolean isshowDialog) {
        // Built exactly like getRequets, except the Token header value comes from the argument
        // instead of the preference. A null Token goes to headers as it is.
        GetRequest<SimpleResponse> getRequest = OkGo.<SimpleResponse>get(url);
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                if (entry.getValue() instanceof String) {
                    getRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    getRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    getRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    getRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    getRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        // The header name stays "Token", as in the preference-based variant, so the server sees
        // the same header either way.
        getRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * 无Token get请求--必须
     *
     * @param utilsInterface
     */
    public static void getRequetsNoTokens(final String url, Map<String, Object> paramsMap, final HttpUtilsInterface utilsInterface, final Context context, boolean isshowDialog) {
        // For calls made without a session. Params are built the same way, but no headers call
        // follows, so no Token header is sent at all, not even an empty one.
        GetRequest<SimpleResponse> getRequest = OkGo.<SimpleResponse>get(url);
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                if (entry.getValue() instanceof String) {
                    getRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    getRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    getRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    getRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    getRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        // Success still goes through setCallBack, so a 401 here can trigger the re-login listener
        // just as token-bearing calls can, unless the URL is in that method's exclusion list.
        getRequest.execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }


    /**
     * post请求--必须
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postRequest(final String url, Map<String, Object> object, final HttpUtilsInterface utilsInterface, final Context context) {
        // Shows the dialog by default. The map becomes one JSON body, not separate form fields.
        postRequest(url, object, utilsInterface, context, true);
    }

    /**
     * post请求--必须
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postRequest(final String url, Map<String, Object> object, final HttpUtilsInterface utilsInterface, final Context context, Boolean isshowDialog) {
        // Token from the LoginToken preference, or "" when none is saved.
        String Token = (String) PreferencesUtils.get(context, "LoginToken", "");
        // fastjson serializes the whole map into one JSON object, and upJson sends it as the body.
        // Value types are not filtered as in the GET helpers, so nested maps and lists are
        // serialized as well. Example: {id=5, names=[a,b]} becomes {"id":5,"names":["a","b"]}.
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url).upJson(JSON.toJSONString(object));
        // Callbacks follow the GET pattern: the parsed body goes through setCallBack, transport
        // errors go to onError plus a toast, and onAfter comes last.
        postRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * post无token请求--必须
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postRequestNoTokens(final String url, Map<String, Object> object, final HttpUtilsInterface utilsInterface, final Context context, Boolean isshowDialog) {
        // Same JSON body as postRequest, but no Token header is added.
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url).upJson(JSON.toJSONString(object));
        // Because setCallBack still runs on success, a 401 from such an endpoint can still reach
        // the re-login listener.
        postRequest.execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * get file请求--必须
     *
     * @param utilsInterface
     */
    public static void getRequetsOnFileCookie(final String url, Map<String, Object> paramsMap, final HttpUtilsInterface utilsInterface, final Context context, boolean isshowDialog) {
        // Reads the fileCookie preference instead of LoginToken, yet sends it under the same
        // header name, Token. The rest is built like getRequets, including the five-type param
        // filter.
        String Token = (String) PreferencesUtils.get(context, "fileCookie", "");
        GetRequest<SimpleResponse> getRequest = OkGo.<SimpleResponse>get(url);
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                if (entry.getValue() instanceof String) {
                    getRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    getRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    getRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    getRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    getRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        getRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                // The body goes through the same code routing as every other JSON helper.
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * post请求--必须
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postRequestInMap(final String url, Map<String, String> object, final HttpUtilsInterface utilsInterface, final Context context, Boolean isshowDialog) {
        // Map<String, String> variant of postRequest. Because the values are already strings,
        // fastjson writes them quoted: {count="3"} becomes {"count":"3"}, not a JSON number.
        String Token = (String) PreferencesUtils.get(context, "LoginToken", "");
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url).upJson(JSON.toJSONString(object));
        postRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * 回调处理，返回成功：onSuccess，返回登录超时或重登录：onFail，返回失败：onFail
     *
     * @param utilsInterface
     * @param response
     * @param url
     * @param context
     */
    private static void setCallBack(final HttpUtilsInterface utilsInterface, Response<SimpleResponse> response, final String url, final Context context) {
        // These guards handle a null response or a null body. In that case neither onSuccess nor
        // onFail is called, and the caller hears only onAfter from onFinish.
        if (response != null && response.body() != null) {
            SimpleResponse simpleResponse = response.body();
            if (simpleResponse != null) {
                // code and msg are the server's own status fields inside the body, separate from
                // the HTTP status line.
                int code = simpleResponse.getCode();
                String msg = simpleResponse.getMsg();
                // With a null interface this method does nothing further: no re-login listener
                // call and no error toast.
                if (utilsInterface != null) {
                    // Only 200 counts as success, and only the body's result is passed on, not
                    // code or msg.
                    if (200 == code) {//成功
                        utilsInterface.onSuccess(url, simpleResponse.getResult());
                    } else if (401 == code) {//登录超时或重登录
                        // For 401 the caller always gets onFail first, whether or not the re-login
                        // listener runs afterwards.
                        utilsInterface.onFail(url, simpleResponse);
                        if (listener != null) {
                            // contains checks on the URL keep the re-login handler away from the
                            // listed endpoints. Example: a 401 from
                            // .../service-msg/msg/unReadMsgCount calls onFail only, while a 401
                            // from any unlisted path also reaches onLoginOut. Because contains
                            // matches anywhere, a listed fragment inside a query string excludes
                            // that URL too.
                            if (!url.contains("service-enterprise/getMyEnterpriseList")
                                    && !url.contains("service-project/getMyProjectListBy")
                                    && !url.contains("service-passcard/pass/logOut")
                                    && !url.contains("service-msg/msg/unReadMsgCount")
                                    && !url.contains("service-project/findWorkerExtensionBy")
                                    && !url.contains("upgradeCheck")
                                    && !url.contains("service-project/commandpollresult")
                                    && !url.contains("service-product/pass/upgradeCheck")
                                    && !url.contains("service-passcard/mqtt/subscribe")) {
                                // The listener receives the body serialized back to JSON, the code
                                // (401 on this branch), the URL and the context that started the
                                // request.
                                listener.onLoginOut(JSON.toJSONString(response.body()), code, url, context);
                            }

                        }
                    } else if (url.contains("service-project/commandpollresult") && 300 == code) {
                        // Code 300 from the command poll endpoint ends as onFail with no toast.
                        // Other codes from that endpoint besides 200 and 401 also end without a
                        // toast, because the same path is in the toast exclusion list below.
                        utilsInterface.onFail(url, simpleResponse);
                    } else {
                        // Any other code goes to onFail first. The toast after it shows the
                        // server's msg, or a fixed fallback text when msg is empty.
                        utilsInterface.onFail(url, simpleResponse);
                        // Same fragment list as the 401 branch. For these endpoints a failure code
                        // still produces onFail, but no toast.
                        if (!url.contains("service-enterprise/getMyEnterpriseList")
                                && !url.contains("service-project/getMyProjectListBy")
                                && !url.contains("service-passcard/pass/logOut")
                                && !url.contains("service-msg/msg/unReadMsgCount")
                                && !url.contains("service-project/findWorkerExtensionBy")
                                && !url.contains("upgradeCheck")
                                && !url.contains("service-project/commandpollresult")
                                && !url.contains("service-product/pass/upgradeCheck")
                                && !url.contains("service-passcard/mqtt/subscribe")) {
                            // Example: code 500 with msg "x" shows "x". Code 500 with a null or
                            // empty msg, as judged by StringUtils.isEmpty, shows the fixed
                            // fallback.
                            Toast.makeText(context, StringUtils.isEmpty(msg) ? "服务异常 请稍后操作!" : msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * 单个文件上传 - string类型
     *
     * @param url
     * @param object         需要传的参数信息
     * @param utilsInterface --回调
     * @param context
     */
    public static void uploadSingleFileByStr(final String url, Map<String, Object> object, final HttpUtilsInterface utilsInterface, final Context context) {
        // Builds a POST from the map's String, Integer, Long, Double and Boolean entries only. No
        // File object is attached in this method, so the body carries those fields alone.
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url);
        if (object != null) {
            for (java.util.Map.Entry<String, Object> entry : object.entrySet()) {
                if (entry.getValue() instanceof String) {
                    postRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    postRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    postRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    postRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    postRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        // This file-related call takes its Token value from the fileCookie preference, not
        // LoginToken.
        String Token = (String) PreferencesUtils.get(context, "fileCookie", "");
        // The two-argument DialogCallBack constructor is used, so the dialog follows that
        // constructor's default and callers have no flag to switch it.
        postRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                // Progress is only written to the debug log under the tag "upload progress". The
                // caller's interface gets no progress callbacks.
                Log.d("upload progress", "" + progress);
            }
        });
    }

    /**
     * 单个文件上传 - file
     *
     * @param url
     * @param object         需要传的参数信息
     * @param file           上传的文件
     * @param utilsInterface
     * @param context
     */
    public static void uploadSingleFile(final String url, Map<String, Object> object, File file, final HttpUtilsInterface utilsInterface, final Context context, boolean isshowDialog) {
        // Single-file upload. The map's entries, filtered by the five accepted types, become form
        // fields sent next to the file.
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url);
        if (object != null) {
            for (java.util.Map.Entry<String, Object> entry : object.entrySet()) {
                if (entry.getValue() instanceof String) {
                    postRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    postRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    postRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    postRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    postRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        // Unlike the other upload helpers, this one uses the LoginToken preference, not
        // fileCookie.
        String Token = (String) PreferencesUtils.get(context, "LoginToken", "");
        // Passing a File to params makes OkGo send a multipart body, with the file under the form
        // key "file".
        postRequest.headers("Token", Token).params("file", file)
                .execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                        setCallBack(utilsInterface, response, url, context);
                    }

                    @Override
                    public void onStart(Request<SimpleResponse, ? extends Request> request) {
                        super.onStart(request);
                        utilsInterface.onStart(url, (Request) request);
                    }

                    @Override
                    public void onError(Response<SimpleResponse> response) {
                        super.onError(response);
                        utilsInterface.onError(url, (Response) response);
                        Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        utilsInterface.onAfter(url);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        Log.d("upload progress", "" + progress);
                    }
                });
    }

    /**
     * 多个文件同时上传
     *
     * @param url
     * @param object         需要传的参数信息
     * @param filePaths      文件路径
     * @param utilsInterface
     * @param context
     */
    public static void uploadMultiFile(final String url, Map<String, Object> object, List<String> filePaths, final HttpUtilsInterface utilsInterface, final Context context) {
        // Each path becomes a File without any existence check. A null or empty list leaves mList
        // empty, so the request goes out with no file parts. Example: ["/a.jpg", "/b.jpg"] yields
        // two parts.
        List<File> mList = new ArrayList<>();
        if (filePaths != null && filePaths.size() > 0) {
            mList.clear();
            for (int i = 0; i < filePaths.size(); i++) {
                mList.add(new File(filePaths.get(i)));
            }
        }
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url);
        if (object != null) {
            for (java.util.Map.Entry<String, Object> entry : object.entrySet()) {
                if (entry.getValue() instanceof String) {
                    postRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    postRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    postRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    postRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    postRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        // Token from fileCookie, as in uploadSingleFileByStr.
        String Token = (String) PreferencesUtils.get(context, "fileCookie", "");
        // addFileParams attaches every File in mList under the same key "file", so the server
        // receives them as repeated parts of one multipart request.
        postRequest.headers("Token", Token).addFileParams("file", mList).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                // As in the single-file helpers, upload progress only goes to the debug log.
                Log.d("upload progress", "" + progress);
            }
        });
    }

    /**
     * 下载文件 - 默认缓存地址
     *
     * @param url
     * @param object               需要传的参数信息
     * @param httpDownloadListener 下载回调
     * @param context
     */
    public static void downloadFile(final String url, Map<String, Object> object, final HttpDownloadListener httpDownloadListener, final Context context) {
        // Fails fast with NullPointerException before any request is built, because every download
        // callback below calls the listener without a check.
        if (httpDownloadListener == null) {
            throw new NullPointerException("download callback listener cannot null");
        }
        // GET typed to File, so FileCallback writes the body to disk and no JSON parsing happens.
        // setCallBack and its server-code rules do not apply to downloads.
        GetRequest<File> getRequest = OkGo.<File>get(url);
        if (object != null) {
            for (java.util.Map.Entry<String, Object> entry : object.entrySet()) {
                if (entry.getValue() instanceof String) {
                    getRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    getRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    getRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    getRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    getRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        // Download requests carry the fileCookie value in the Token header.
        String Token = (String) PreferencesUtils.get(context, "fileCookie", "");
        // The no-argument FileCallback picks the folder and file name itself. Every lifecycle step
        // is forwarded to the listener together with the URL, so the listener can tell which
        // download it belongs to.
        getRequest.headers("Token", Token).execute(new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                httpDownloadListener.onDownloadSuccess(url, response);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // downloadProgress can fire many times per download. The listener receives OkGo's
                // Progress object, which holds the byte counts.
                httpDownloadListener.onDownloadProgress(url, progress);
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                httpDownloadListener.onDownloadStart(url, request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpDownloadListener.onDownloadFinish(url);
            }

            @Override
            public void onError(Response<File> response) {
                // Unlike the JSON helpers, no toast is shown on a download error. What the user
                // sees is left to the listener.
                super.onError(response);
                httpDownloadListener.onDownloadError(url, response);
            }
        });
    }

    /**
     * 下载文件 - 设置文件名
     *
     * @param url
     * @param object               需要传的参数信息
     * @param fileName             文件名
     * @param httpDownloadListener 下载回调
     * @param context
     */
    public static void downloadFile(final String url, Map<String, Object> object, final String fileName, final HttpDownloadListener httpDownloadListener, final Context context) {
        if (httpDownloadListener == null) {
            throw new NullPointerException("download callback listener cannot null");
        }
        // This overload uses POST, while the default-location overload uses GET. The map is sent
        // as form params with the same five-type filter.
        PostRequest<File> postRequest = OkGo.<File>post(url);
        if (object != null) {
            for (java.util.Map.Entry<String, Object> entry : object.entrySet()) {
                if (entry.getValue() instanceof String) {
                    postRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    postRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    postRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    postRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    postRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        String Token = (String) PreferencesUtils.get(context, "fileCookie", "");
        // FileCallback(fileName) keeps the callback's default folder but saves the file under the
        // given name.
        postRequest.headers("Token", Token).execute(new FileCallback(fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                httpDownloadListener.onDownloadSuccess(url, response);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                httpDownloadListener.onDownloadProgress(url, progress);
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                httpDownloadListener.onDownloadStart(url, request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpDownloadListener.onDownloadFinish(url);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                httpDownloadListener.onDownloadError(url, response);
            }
        });
    }

    /**
     * 下载 - 设置文件目录和文件名
     *
     * @param url
     * @param object               需要传的参数信息
     * @param fileDir              文件目录
     * @param fileName             文件名
     * @param httpDownloadListener 下载回调
     * @param context
     */
    public static void downloadFile(final String url, Map<String, Object> object, final String fileDir, final String fileName, final HttpDownloadListener httpDownloadListener, final Context context) {
        if (httpDownloadListener == null) {
            throw new NullPointerException("download callback listener cannot null");
        }
        // Also POST. fileDir and fileName both go to FileCallback, so the download is saved at
        // that folder and name.
        PostRequest<File> postRequest = OkGo.<File>post(url);
        if (object != null) {
            for (java.util.Map.Entry<String, Object> entry : object.entrySet()) {
                if (entry.getValue() instanceof String) {
                    postRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    postRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    postRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    postRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    postRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        String Token = (String) PreferencesUtils.get(context, "fileCookie", "");
        postRequest.headers("Token", Token).execute(new FileCallback(fileDir, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                // A successful response carries the saved File, and the listener receives it
                // unchanged.
                httpDownloadListener.onDownloadSuccess(url, response);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                httpDownloadListener.onDownloadProgress(url, progress);
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                httpDownloadListener.onDownloadStart(url, request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpDownloadListener.onDownloadFinish(url);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                httpDownloadListener.onDownloadError(url, response);
            }
        });
    }

    /**
     * post请求--array[arrayStr]
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postRequestArray(final String url, String object, final HttpUtilsInterface utilsInterface, final Context context) {
        // Default-dialog wrapper. object must already be a JSON string, for example "[1,2,3]".
        postRequestArray(url, object, utilsInterface, context, true);
    }

    /**
     * delete请求--array[arrayStr]
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void deleteRequestArray(final String url, String object, final HttpUtilsInterface utilsInterface, final Context context) {
        // DELETE counterpart, shown with the dialog.
        deleteRequestArray(url, object, utilsInterface, context, true);
    }

    /**
     * post请求--array[arrayStr]
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postRequestArrayWithToken(final String url, String object, final HttpUtilsInterface utilsInterface, final Context context, String userToken) {
        // Passes the caller's token through unchanged and shows the dialog.
        postRequestArrayWithToken(url, object, utilsInterface, context, userToken, true);
    }

    /**
     * post请求--array[arrayStr]
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postRequestArray(final String url, String object, final HttpUtilsInterface utilsInterface, final Context context, Boolean isShowDialog) {
        String Token = (String) PreferencesUtils.get(context, "LoginToken", "");
        String json = object;
        // upString sends the string unchanged as the body with JSONType, so nothing is serialized
        // here. Example: "[3,7]" goes out as [3,7] with Content-Type application/json;
        // charset=utf-8. A malformed string is sent as it is.
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url).upString(json, HttpUtils.JSONType);
        postRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isShowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * delete请求--array[arrayStr]
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void deleteRequestArray(final String url, String object, final HttpUtilsInterface utilsInterface, final Context context, Boolean isShowDialog) {
        // DELETE with a raw JSON string body instead of query params. The token comes from
        // LoginToken.
        DeleteRequest<SimpleResponse> deleteRequest = OkGo.<SimpleResponse>delete(url);
        String Token = (String) PreferencesUtils.get(context, "LoginToken", "");
        String json = object;
        // The body and the Token header are both set on the same builder before execute sends the
        // call.
        deleteRequest.upString(json, HttpUtils.JSONType).headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isShowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * delete请求--参数拼接
     *
     * @param utilsInterface
     */
    public static void deletetRequets(final String url, Map<String, Object> paramsMap, final HttpUtilsInterface utilsInterface, final Context context, boolean isshowDialog) {
        // DELETE whose map values go through params with the same five-type filter as the GET
        // helpers. Unsupported types and nulls are dropped.
        DeleteRequest<SimpleResponse> deleteRequest = OkGo.<SimpleResponse>delete(url);
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                if (entry.getValue() instanceof String) {
                    deleteRequest.params(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    deleteRequest.params(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    deleteRequest.params(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    deleteRequest.params(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    deleteRequest.params(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        String Token = (String) PreferencesUtils.get(context, "LoginToken", "");
        // Token from the LoginToken preference. Success is routed through setCallBack like the
        // other helpers.
        deleteRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * delete请求--必须
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void deleteDoMainRequest(final String url, Map<String, Object> object, final HttpUtilsInterface utilsInterface, final Context context, Boolean isshowDialog) {
        // The variable is named postRequest but holds a DeleteRequest. fastjson serializes the
        // map, and the result goes out as the JSON body of the DELETE.
        DeleteRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>delete(url);
        String Token = (String) PreferencesUtils.get(context, "LoginToken", "");
        postRequest.upJson(JSON.toJSONString(object)).headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isshowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * post请求--array[arrayStr]
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postRequestArrayWithToken(final String url, String object, final HttpUtilsInterface utilsInterface, final Context context, String userToken, Boolean isShowDialog) {
        // Same as postRequestArray, except the Token header comes from userToken instead of
        // preferences.
        String json = object;
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url).upString(json, HttpUtils.JSONType);
        postRequest.headers("Token", userToken).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isShowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

    /**
     * post请求--array[arrayStr]
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postFileArray(final String url, String object, final HttpUtilsInterface utilsInterface, final Context context, boolean isShowDialog) {
        // The primitive flag is boxed to Boolean, and the call is passed straight to
        // postFileRequestArray.
        postFileRequestArray(url, object, utilsInterface, context, isShowDialog);
    }

    /**
     * post请求--array[arrayStr]
     *
     * @param url
     * @param object
     * @param utilsInterface
     */
    public static void postFileRequestArray(final String url, String object, final HttpUtilsInterface utilsInterface, final Context context, Boolean isShowDialog) {
        // Raw JSON string POST that uses the fileCookie preference as its Token instead of
        // LoginToken.
        String Token = (String) PreferencesUtils.get(context, "fileCookie", "");
        String json = object;
        PostRequest<SimpleResponse> postRequest = OkGo.<SimpleResponse>post(url).upString(json, HttpUtils.JSONType);
        postRequest.headers("Token", Token).execute(new DialogCallBack<SimpleResponse>(SimpleResponse.class, context, isShowDialog) {
            @Override
            public void onSuccess(Response<SimpleResponse> response) {
                // Server-code handling is the same as for every other JSON helper, including the
                // 401 re-login path and the toast exclusion list.
                setCallBack(utilsInterface, response, url, context);
            }

            @Override
            public void onStart(Request<SimpleResponse, ? extends Request> request) {
                super.onStart(request);
                utilsInterface.onStart(url, (Request) request);
            }

            @Override
            public void onError(Response<SimpleResponse> response) {
                super.onError(response);
                utilsInterface.onError(url, (Response) response);
                Toast.makeText(context, context.getResources().getString(R.string.toast_net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                utilsInterface.onAfter(url);
            }
        });
    }

}
