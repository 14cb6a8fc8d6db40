package obvatia.x.printing;

/**
 * Retrofit service of the local printing service (LPS); RetrofitClient creates it.
 */
public interface IPrintingService {
}
