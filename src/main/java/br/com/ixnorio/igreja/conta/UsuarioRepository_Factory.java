package br.com.ixnorio.igreja.conta;

import br.com.ixnorio.igreja.api.API;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsuarioRepository_Factory implements Factory<UsuarioRepository> {
  private final Provider<API> apiServiceProvider;

  public UsuarioRepository_Factory(Provider<API> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UsuarioRepository get() {
    // Each call returns a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static UsuarioRepository_Factory create(Provider<API> apiServiceProvider) {
    return new UsuarioRepository_Factory(apiServiceProvider);
  }

  public static UsuarioRepository newInstance(API apiService) {
    return new UsuarioRepository(apiService);
  }
}
