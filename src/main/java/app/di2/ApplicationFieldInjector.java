/*
 * Static setters that each store one given collaborator into a field of a ProdPrileTiaApplication
 * instance by direct assignment, with no null check and no return value.
 */
package app.di2;

import com.priletia.app.ProdPrileTiaApplication;

import app.di.providers2.Initializer;
import app.pushnotification.PushNotificationManager;
import app.startup.InitializerRunner;
import app.transactions.FeatureToggles;
import workers.AppWorkerFactory;

/**
 * ProdPrileTiaApplication lives in another package and this class is not a subclass of it, so each
 * target field must be public for these assignments to compile.
 */
public final class ApplicationFieldInjector {

    public static void setDetectionClient(ProdPrileTiaApplication instance, Initializer detectionClient)
    {
        instance.detectionClient=detectionClient;
    }

    public static void setInitializers(ProdPrileTiaApplication instance, InitializerRunner initializers)
    {
        instance.initializers=initializers;
    }

    public static void setNotificationManager(ProdPrileTiaApplication instance, PushNotificationManager notificationManager)
    {
        instance.notificationManager=notificationManager;
    }

    public static void setToggles(ProdPrileTiaApplication instance, FeatureToggles toggles)
    {
        instance.toggles=toggles;
    }

    public static void setWorkerFactory(ProdPrileTiaApplication instance, AppWorkerFactory workerFactory)
    {
        instance.workerFactory=workerFactory;
    }
}
