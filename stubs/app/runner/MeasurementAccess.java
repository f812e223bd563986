package app.runner;

import measurement.MeasurementService;
import measurement.ServiceClient;

/**
 * Stand-in for the measurement accessor of a service's client; no job runs through it.
 */
public final class MeasurementAccess {
    public static ServiceClient getServiceClient(MeasurementService service) {
        return service.serviceClient;
    }

    private MeasurementAccess() {
    }
}
