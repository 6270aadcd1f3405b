package com.example.fangxinya.net;

/**
 * Turns any request failure into a message and a code string for BaseObserver.onFailure.
 */
public class HandlerException {

    /**
     * A business error keeps the server's code (e.g. "4002") and message; anything else gets the
     * code and text of ApiException.handleException (timeout -1001, no connection -1000, HTTP
     * status, bad JSON -1002, otherwise -1).
     */
    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof BusinessException) {
            BusinessException be = (BusinessException) e;
            ResponseThrowable rt = new ResponseThrowable(e, String.valueOf(be.getCode()));
            rt.message = be.getMessage();
            return rt;
        }
        ApiException ae = ApiException.handleException(e);
        ResponseThrowable rt = new ResponseThrowable(e, String.valueOf(ae.getCode()));
        rt.message = ae.getMessage();
        return rt;
    }

    public static class ResponseThrowable extends Exception {
        private final String code;
        private String message;

        public ResponseThrowable(Throwable throwable, String code) {
            super(throwable);
            this.code = code;
            this.message = throwable.getMessage();
        }

        @Override
        public String getMessage() {
            return message;
        }

        public String getCode() {
            return code;
        }
    }
}
