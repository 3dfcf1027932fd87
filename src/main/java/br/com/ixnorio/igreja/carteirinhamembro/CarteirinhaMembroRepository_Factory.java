/*
 * Builds CarteirinhaMembroRepository instances for Dagger. get() pulls an API from the injected
 * provider each time it is called and passes it to newInstance, so every get() creates a new
 * repository.
 */
package br.com.ixnorio.igreja.carteirinhamembro;

import br.com.ixnorio.igreja.api.API;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarteirinhaMembroRepository_Factory implements Factory<CarteirinhaMembroRepository> {
  private final Provider<API> apiServiceProvider;

  public CarteirinhaMembroRepository_Factory(Provider<API> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CarteirinhaMembroRepository get() {
    // The API is resolved here, on each call, not when the factory is built, so creating the
    // factory never touches the API.
    return newInstance(apiServiceProvider.get());
  }

  public static CarteirinhaMembroRepository_Factory create(Provider<API> apiServiceProvider) {
    return new CarteirinhaMembroRepository_Factory(apiServiceProvider);
  }

  public static CarteirinhaMembroRepository newInstance(API apiService) {
    return new CarteirinhaMembroRepository(apiService);
  }
}
