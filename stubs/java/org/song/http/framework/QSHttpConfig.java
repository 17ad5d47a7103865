// Stand-in for the QSHttp library's settings (the library is not served): the application
// context and the interceptors every request passes through, handed to QSHttp.init.
package org.song.http.framework;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class QSHttpConfig {

    private final Application application;
    private final List<Interceptor> interceptors;

    private QSHttpConfig(Builder b) {
        application = b.application;
        interceptors = b.interceptors;
    }

    public static Builder Build(Application application) {
        return new Builder(application);
    }

    public Application application() {
        return application;
    }

    public List<Interceptor> interceptors() {
        return interceptors;
    }

    public static class Builder {
        private final Application application;
        private final List<Interceptor> interceptors = new ArrayList<>();

        Builder(Application application) {
            this.application = application;
        }

        public Builder interceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public QSHttpConfig build() {
            return new QSHttpConfig(this);
        }
    }
}
